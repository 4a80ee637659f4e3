package com.prisaria.sohoapp.data.models

/**
 * The inspection request form bound to the request screen.
 */
class InspectionRequest {
    var date: String? = null
    var dayDate: String? = null
    var period: String? = null
    var contactNo: String? = null
    var message: String? = null
    var additionalMessage: String? = null
    var additionalMessageTopic: String? = null
}
