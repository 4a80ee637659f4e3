/*
 * Contract for handlers that receive start and stop notifications.
 */
package com.prisaria.sohoapp.abs

interface BaseViewActionHandler {
	fun onStart()
	fun onStop()
}
