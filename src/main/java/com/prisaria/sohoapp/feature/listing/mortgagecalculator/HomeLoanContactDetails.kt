/*
 * Mutable contact fields for a home loan enquiry, plus computed display strings for the name and
 * the mobile number.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import com.prisaria.sohoapp.data.models.MobileNumber

class HomeLoanContactDetails {
    var firstName: String? = null
    var lastName: String? = null
    val fullName : String get() = listOfNotNull(firstName, lastName).joinToString(" ")
    var email: String? = null
    var mobile: MobileNumber? = null
    var receiveReports: Boolean? = null
    /**
     * Empty when mobile or its dial number is null.
     */
    val formattedMobileNumber: String get() = mobile?.run {
        if(dialNumber != null) "+$countryCode$dialNumber"
        else ""
    } ?: ""
}
