/*
 * Holds one shared SohoWpService, built from the endpoint resource when this object is first
 * accessed.
 */
package com.prisaria.sohoapp.network

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication

object SohoWpClient {
	val service: SohoWpService = SohoWpService.create(SohoApplication.getStringFromResource(R.string.soho_wp_endpoint))
}
