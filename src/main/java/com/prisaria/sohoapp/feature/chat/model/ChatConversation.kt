package com.prisaria.sohoapp.feature.chat.model

/**
 * The users of the conversation a message belongs to, as the conversation screen hands them to
 * each message row (for the participant's avatar).
 */
data class ChatConversation(
    val id: Int,
    val conversationUsers: List<ConversationUser>
) {
    constructor(conversation: LastMessageChatConversation) : this(
        conversation.id,
        conversation.conversationUsers.orEmpty().map { ConversationUser(it.id, it) }
    )
}

/**
 * One user of a conversation: the user's id (0 when unknown) and details.
 */
data class ConversationUser(
    val userId: Int,
    val user: ConversationBasicUser?
)
