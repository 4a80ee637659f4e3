/*
 * Gson-mapped record of a device's id, type and token; every field is nullable and defaults to
 * null.
 */
package com.prisaria.sohoapp.feature.chat.model

import com.google.gson.annotations.SerializedName

data class DeviceToken (

    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("device_type")
    var deviceType: String? = null,

    @SerializedName("device_token")
    var deviceToken: String? = null

)
