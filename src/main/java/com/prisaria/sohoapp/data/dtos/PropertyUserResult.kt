/*
 * Gson target for a user entry tied to a property: the nested user plus role and latest message
 * fields, each null when its key is absent.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class PropertyUserResult {
    @SerializedName("user")
    var userDetails: UserResult? = null
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("role")
    var role: String? = null
    @SerializedName("last_message")
    var lastMessage: String? = null
    @SerializedName("last_message_at")
    var lastMessageAt: String? = null
}
