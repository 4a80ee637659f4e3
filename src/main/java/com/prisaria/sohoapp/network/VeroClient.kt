/*
 * Holds one shared VeroService, built from the endpoint resource when this object is first
 * accessed.
 */
package com.prisaria.sohoapp.network

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication

object VeroClient {
	val service: VeroService = VeroService.create(SohoApplication.getStringFromResource(R.string.vero_endpoint))
}
