/*
 * Gson target that pairs an application id with guest and user details, each null when absent.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class MortgageApplicationResult {

    @SerializedName("id")
    var applicationId: Int? = null

    @SerializedName("guest")
    var guestResult: HomeLoanUserResult? = null

    @SerializedName("user")
    var userResult: HomeLoanUserResult? = null
}
