/*
 * Holds one LoanEffiService, built on first access from the loan_endpoint string resource.
 */
package com.prisaria.sohoapp.network

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication

object LoanEffiClient {
    val service = LoanEffiService.create(SohoApplication.getStringFromResource(
        R.string.loan_endpoint))
}
