/*
 * Contract for screens that install their own support action bar.
 */
package com.prisaria.sohoapp.abs

interface ActionBarSupporter {
    fun setSupportActionBar()
}
