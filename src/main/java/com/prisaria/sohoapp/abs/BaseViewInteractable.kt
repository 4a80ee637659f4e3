/*
 * Contract for views that display an error from a throwable.
 */
package com.prisaria.sohoapp.abs

interface BaseViewInteractable {
	fun showError(throwable: Throwable)
}
