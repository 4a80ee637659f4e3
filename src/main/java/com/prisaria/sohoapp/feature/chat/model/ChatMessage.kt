package com.prisaria.sohoapp.feature.chat.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.OpenGraphObject
import com.prisaria.sohoapp.extensions.containsAttachment
import com.twilio.chat.Message

/**
 * A row of the conversation: one chat message, the conversation's users (for the participant's
 * avatar) and, once fetched, the link preview of the first URL in its body.
 */
class ChatMessage(
    val message: Message,
    val chatConversation: ChatConversation? = null
) : BaseModel {

    var messageUrlOpenGraphObj: OpenGraphObject? = null

    fun sameAuthor(other: ChatMessage): Boolean = message.author == other.message.author

    /**
     * Messages carrying an image attachment use the image row, all others the text row.
     */
    override fun getItemViewType(): Int =
        if (message.containsAttachment()) R.layout.item_chat_image else R.layout.item_chat_conversation
}
