package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * The object a summary link points at.
 */
class RedirectionResourceResult {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("type")
    var type: String? = null
}
