package com.prisaria.sohoapp.feature.chat

import com.twilio.chat.Channel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

interface ChatManager {

    fun connectToChat(): Unit

    fun retrieveChannels(): Unit

    fun consumeMessagesFor(channel: Channel): Unit

    fun disconnectChat(): Observable<Boolean>

    /**
     * Emits the channel with this sid once the signed-in user is a member of it (joining it when
     * needed), connecting to chat first when not connected.
     */
    fun initChannel(channelSid: String): Observable<Channel>

    /**
     * Sends a text message to the channel with this sid and emits the channel once it is sent.
     */
    fun sendMessageToChannel(channelSid: String, message: String): Observable<Channel>

    /**
     * Stops chat push notifications for this device; emits whether a registration was removed.
     */
    fun unregisterFcm(): Observable<Boolean>

    /**
     * A BehaviorSubject replays the latest state, so a late subscriber sees the current chat state
     * at once.
     */
    val chatState: BehaviorSubject<ChatState>
}
