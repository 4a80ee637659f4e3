/*
 * Holds one LenderEffiService, built on first access from the lender_endpoint string resource.
 */
package com.prisaria.sohoapp.network

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication

object LenderEffiClient {

    val service = LenderEffiService.create(SohoApplication.getStringFromResource(
        R.string.lender_endpoint))
}
