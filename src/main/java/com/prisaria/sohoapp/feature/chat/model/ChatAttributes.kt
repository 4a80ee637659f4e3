package com.prisaria.sohoapp.feature.chat.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON attributes the server writes on a chat channel when it opens a conversation:
 * chat_type "user" or "property", the property's id and address for property conversations, and
 * the conversation with its users.
 */
data class ChatAttributes(
    @SerializedName("chat_type")
    val chatType: String? = null,

    @SerializedName("property_id")
    val propertyId: Int? = null,

    @SerializedName("property_address")
    val propertyAddress: String? = null,

    @SerializedName("chat_conversation")
    val chatConversation: LastMessageChatConversation? = null
) {
    companion object {
        const val CHAT_TYPE_PROPERTY = "property"
    }
}
