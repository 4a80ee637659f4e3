package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * The chat channel the server opened (or found) for a user or property conversation.
 */
class ConversationResult {
    @SerializedName("channel_sid")
    var channelSid: String = ""
}
