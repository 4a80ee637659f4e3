/*
 * Contract for reacting when an already selected navigation item is selected again.
 */
package com.prisaria.sohoapp.feature.home

interface OnNavItemReseletedListener {
    fun onNavItemReselected()
}
