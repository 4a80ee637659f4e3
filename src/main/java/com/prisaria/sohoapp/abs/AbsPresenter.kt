/*
 * Lifecycle contract for presenters; startPresenting's flag defaults to false.
 */
package com.prisaria.sohoapp.abs

interface AbsPresenter {
    fun startPresenting(fromConfigChanges: Boolean = false)
    fun stopPresenting()
}
