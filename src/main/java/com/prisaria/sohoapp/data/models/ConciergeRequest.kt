/*
 * Mutable holder for a concierge request's chosen services, moving month and year, destination and
 * contact details. services starts as an empty list and every other field as null.
 */
package com.prisaria.sohoapp.data.models

import java.util.ArrayList

class ConciergeRequest {
    var services: List<SohoOption> = ArrayList()
    var movingMonth: Int? = null
    var movingYear: Int? = null
    var destination: String? = null
    var destinationPlaceId: String? = null
    var date: Long? = null
    var email: String? = null
    var mobile: String? = null
    var mobileCountryCode: Int? = null
}
