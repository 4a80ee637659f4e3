/*
 * Gson-mapped conversation id plus its users, read from conversation_user_objects; the list may be
 * null.
 */
package com.prisaria.sohoapp.feature.chat.model

import com.google.gson.annotations.SerializedName

data class LastMessageChatConversation(
    @SerializedName("id")
    val id: Int,
    @SerializedName("conversation_user_objects")
    val conversationUsers: List<ConversationBasicUser>?,
)
