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
     * A BehaviorSubject replays the latest state, so a late subscriber sees the current chat state
     * at once.
     */
    val chatState: BehaviorSubject<ChatState>
}
