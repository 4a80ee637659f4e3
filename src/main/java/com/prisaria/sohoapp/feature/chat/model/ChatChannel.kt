package com.prisaria.sohoapp.feature.chat.model

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.extensions.getChatAttributes
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message
import io.reactivex.Observable

/**
 * A row of the chat list: a chat channel with its newest messages (newest first) and the number
 * of messages the signed-in user has not read yet.
 */
class ChatChannel(channel: Channel) : BaseModel {

    companion object {
        /**
         * The list shows only the newest message of each channel.
         */
        const val LAST_MESSAGES_COUNT = 1
    }

    var channel: Channel = channel
        private set

    private var attributes: ChatAttributes? = channel.getChatAttributes()

    val channelSid: String
        get() = channel.sid

    /**
     * Newest first: index 0 is the last message.
     */
    var messageList: MutableList<Message> = mutableListOf()

    var isUnconsumed: Boolean = false

    var unconsumedCount: Long = 0

    val isPropertyConversation: Boolean
        get() = attributes?.chatType == ChatAttributes.CHAT_TYPE_PROPERTY

    /**
     * The property's address for property conversations, otherwise empty.
     */
    val displayablePropertyAddress: String
        get() = if (isPropertyConversation) attributes?.propertyAddress ?: "" else ""

    /**
     * The other user of the conversation (the first one who is not the signed-in user).
     */
    val recipient: ConversationBasicUser?
        get() = attributes?.chatConversation?.conversationUsers
            ?.firstOrNull { it.id != Dependencies.DEPENDENCIES.userPrefs.user?.id }

    /**
     * Emits the channel's newest messages, newest first, then completes.
     */
    val lastMessageObservable: Observable<MutableList<Message>>
        get() = Observable.create { emitter ->
            channel.messages.getLastMessages(LAST_MESSAGES_COUNT, object : CallbackListener<List<Message>>() {
                override fun onSuccess(result: List<Message>) {
                    emitter.onNext(result.reversed().toMutableList())
                    emitter.onComplete()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    emitter.onError(Throwable(errorInfo.message))
                }
            })
        }

    /**
     * Emits how many messages the signed-in user has not consumed, then completes.
     */
    val unconsumedMessageCount: Observable<Long>
        get() = Observable.create { emitter ->
            channel.getUnconsumedMessagesCount(object : CallbackListener<Long>() {
                override fun onSuccess(result: Long) {
                    emitter.onNext(result)
                    emitter.onComplete()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    emitter.onError(Throwable(errorInfo.message))
                }
            })
        }

    /**
     * Takes the channel's current state, e.g. after its attributes changed.
     */
    fun updateChannel(channel: Channel) {
        this.channel = channel
        attributes = channel.getChatAttributes()
    }

    override fun getItemViewType(): Int = R.layout.item_chat_channel
}
