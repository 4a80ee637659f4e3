package com.prisaria.sohoapp.feature.chat.model

import com.google.gson.annotations.SerializedName

/**
 * A chat access token with the identity it was issued for, and when it was saved (epoch ms, -1 when never).
 */
data class TwilioToken(

    @SerializedName("access_token")
    var accessToken: String,

    @SerializedName("user_identity")
    var userIdentity: String,

    var updatedAt: Long = -1
)
