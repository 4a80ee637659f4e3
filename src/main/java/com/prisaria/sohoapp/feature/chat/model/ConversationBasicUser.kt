package com.prisaria.sohoapp.feature.chat.model

import com.google.gson.annotations.SerializedName
import com.prisaria.sohoapp.data.dtos.ImageResult

/**
 * A member of a conversation as the chat channel's attributes carry it (chat_conversation
 * conversation_user_objects). All fields have defaults, so ConversationBasicUser() is a blank
 * user (the avatar placeholder falls back to its default).
 */
data class ConversationBasicUser(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("avatar")
    val avatar: ImageResult? = null,

    /**
     * Index of the last message this user reached in the channel; null when none.
     */
    @SerializedName("last_message_index")
    val lastMessageIndex: Int? = null
) {
    /**
     * First and last name joined by a space, leaving out a missing part; null when both are
     * missing or blank.
     */
    fun fullName(): String? =
        listOfNotNull(firstName, lastName)
            .filter { it.isNotBlank() }
            .joinToString(" ")
            .ifBlank { null }
}
