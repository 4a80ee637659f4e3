package com.prisaria.sohoapp.network

import com.google.gson.annotations.SerializedName

/**
 * Vero's answer to a tracked notification acknowledgement.
 */
class VeroResponse {
    @SerializedName("status")
    var status: Int? = null

    @SerializedName("message")
    var message: String? = null
}
