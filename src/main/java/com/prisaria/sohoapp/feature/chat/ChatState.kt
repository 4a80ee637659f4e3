/*
 * Models the chat client's connection lifecycle and the loading of its channel list as a closed
 * set of states. Only ChannelsRetrieved carries data: the channels to show.
 */
package com.prisaria.sohoapp.feature.chat

import com.prisaria.sohoapp.feature.chat.model.ChatChannel

sealed class ChatState {
    object ClientNotConnected: ChatState()
    object ClientConnecting: ChatState()
    object ClientConnected: ChatState()
    object ClientReady: ChatState()
    object ClientError: ChatState()
    object ChannelsRetrieving: ChatState()
    data class ChannelsRetrieved(val channels: List<ChatChannel>): ChatState()
    object ChannelsFailed: ChatState()
}
