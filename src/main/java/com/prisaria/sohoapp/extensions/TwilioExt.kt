/*
 * Adapts Twilio chat callbacks into RxJava observables and keeps an in-memory list of ChatChannel
 * wrappers in step with Twilio channel events. Connecting, channel sync and channel initialisation
 * each become an Observable that emits one item. The list helpers match wrappers by channel sid,
 * act only on the first match and do nothing when none matches. isActive uses the parsed
 * attributes to compare the current user's read position with the channel's last message index.
 */
package com.prisaria.sohoapp.extensions

import android.content.Context

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.feature.chat.ChatState
import com.prisaria.sohoapp.feature.chat.TwilioChatManager
import com.prisaria.sohoapp.feature.chat.adapter.ChatChannelListenerAdapter
import com.prisaria.sohoapp.feature.chat.model.ChatAttributes
import com.prisaria.sohoapp.feature.chat.model.ChatChannel
import com.prisaria.sohoapp.preferences.UserPrefs
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Transforms [Channel] object into observable which emits updated object.
 * Observable complete immediately after emitting object.
 * If error occurred it would be passed to Observable's onError handler.
 * A channel that already finished synchronizing (ALL or FAILED) gets no further callback, so it is
 * emitted, or its error passed, at once.
 */
fun Channel.toSyncObservable(): Observable<Channel> {
    return Observable.create<Channel> { emitter ->
        val listener = object : ChatChannelListenerAdapter() {
            override fun onSynchronizationChanged(channel: Channel) {
                when (channel.synchronizationStatus) {
                    Channel.SynchronizationStatus.ALL -> {
                        emitter.onNext(channel)
                        emitter.onComplete()
                    }
                    Channel.SynchronizationStatus.FAILED -> {
                        emitter.onError(Throwable("Failed to sync channel."))
                    }
                    else -> {}
                }
            }
        }
        // The listener is registered before the manual call below, so a status change after that
        // call still reaches it.
        addListener(listener)
        listener.onSynchronizationChanged(this)
    }
}

/**
 * Creates a client with default properties and emits it once; a failure becomes a Throwable
 * carrying the Twilio error message.
 */
fun TwilioChatManager.connectObservable(context: Context, token: String): Observable<ChatClient> {
    return Observable.create<ChatClient> { emitter ->
        ChatClient.create(context, token, ChatClient.Properties.Builder().createProperties(),
                object : CallbackListener<ChatClient>() {
                    override fun onSuccess(client: ChatClient) {
                        emitter.onNext(client)
                        emitter.onComplete()
                    }
                    override fun onError(errorInfo: ErrorInfo) {
                        emitter.onError(Throwable(errorInfo.message))
                    }
                }
        )
    }
}

/**
 * Prepends the message, so messageList stays newest first. A message from the current user clears
 * isUnconsumed without resetting the count; any other author sets it and adds one. The channel
 * then moves to the front: in [A, B, C], a message for C gives [C, A, B].
 */
fun MutableList<ChatChannel>.updateWithMessage(message: Message, userPrefs: UserPrefs) {
    firstOrNull { it.channelSid == message.channelSid }?.let { channel ->
        channel.messageList.add(0, message)

        channel.isUnconsumed = !userPrefs.isUserAuthor(message.author)
        if (channel.isUnconsumed) {
            channel.unconsumedCount++
        }

        // Move updated channel to the top of the list
        if (this.indexOf(channel) > 0) {
            this.removeAt(this.indexOf(channel))
            this.add(0, channel)
        }
    }
}

fun MutableList<ChatChannel>.updateChannelAttributes(channel: Channel): Boolean {
    val match = this.firstOrNull { it.channelSid == channel.sid }
    return if (match != null) {
        match.updateChannel(channel)
        true
    } else {
        false
    }
}

fun MutableList<ChatChannel>.removeChannel(channel: Channel) {
    this.indexOfFirst { it.channelSid == channel.sid }.takeIf { it >= 0 }?.let { this.removeAt(it) }
}

fun MutableList<ChatChannel>.updateConsumedChannel(channel: Channel) {
    this.firstOrNull { it.channelSid == channel.sid }?.let {
        it.isUnconsumed = false
        it.unconsumedCount = 0
    }
}

/**
 * Only the not-connected, connecting and error states count as disconnected; every other state
 * counts as connected.
 */
fun ChatState.isConnectedState(): Boolean =
        when (this) {
            is ChatState.ClientNotConnected, ChatState.ClientConnecting, ChatState.ClientError -> false
            else -> true
        }

fun Channel.isActive(): Boolean {
    this.getChatAttributes()?.chatConversation?.conversationUsers?.let { users ->
        val consumerLastMessageIndex = users
                .firstOrNull { it.id == Dependencies.DEPENDENCIES.userPrefs.user?.id }
                ?.lastMessageIndex

        // This return leaves isActive itself. With the user's index 4 and the channel's 6 the
        // result is true; a user absent from the list, or without an index, also gives true. The
        // result is false when attributes, conversation, users or the channel's lastMessageIndex
        // are missing, or when the user has read up to that index.
        lastMessageIndex?.let { lastIndex ->
            return consumerLastMessageIndex?.toLong()?.let { it < lastIndex } ?: true
        }
    }

    return false
}

/**
 * Pairs the first last-message list with the first unconsumed count, copies both into this wrapper
 * and emits the same wrapper; a count of 3 marks it unconsumed, and 0 clears the flag.
 */
fun ChatChannel.toInitObservable(): Observable<ChatChannel> =
        Observable.zip(this.lastMessageObservable,
                this.unconsumedMessageCount,
                BiFunction { messageList: MutableList<Message>, unconsumedCount: Long ->
                    this.messageList = messageList.toMutableList()
                    isUnconsumed = unconsumedCount > 0
                    this.unconsumedCount = unconsumedCount
                    return@BiFunction this
                })

fun Channel.getChatAttributes(): ChatAttributes? = try {
    val gson = GsonBuilder().create()
    // Null attributes become an empty string, which Gson parses to null rather than throwing;
    // malformed JSON is also mapped to null.
    val attributesString = if (this.attributes != null) this.attributes.toString() else ""
    gson.fromJson<ChatAttributes>(attributesString, object : TypeToken<ChatAttributes>() {}.type)
} catch (e: JsonSyntaxException) {
    null
}
