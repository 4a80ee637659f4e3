package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * A pending connection request listed with a user's connections.
 */
class ConnectionRequestResult {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("state")
    var state: String? = null
}
