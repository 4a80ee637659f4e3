/*
 * Holds one shared TypeSenseService, built from the endpoint resource when this object is first
 * accessed.
 */
package com.prisaria.sohoapp.network

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication

object TypeSenseClient {
	val service: TypeSenseService = TypeSenseService.create(SohoApplication.getStringFromResource(R.string.ts_endpoint))
}
