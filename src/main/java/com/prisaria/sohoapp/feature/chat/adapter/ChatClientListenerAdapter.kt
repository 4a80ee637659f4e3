/*
 * Gives an empty body to each ChatClientListener callback, covering connection, token, error,
 * channel, user and push-notification events, so a subclass overrides only the ones it handles.
 * Nothing happens by default, including on errors or token expiry, so a subclass that must react
 * to those has to override them.
 */
package com.prisaria.sohoapp.feature.chat.adapter

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import com.twilio.chat.ChatClientListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.User

open class ChatClientListenerAdapter : ChatClientListener {
    override fun onConnectionStateChange(connectionState: ChatClient.ConnectionState?) {

    }

    /**
     * Left empty, so no token refresh happens unless a subclass overrides this or
     * onTokenAboutToExpire.
     */
    override fun onTokenExpired() {

    }

    override fun onTokenAboutToExpire() {

    }

    override fun onError(errorInfo: ErrorInfo?) {

    }

    /**
     * Empty by default; a subclass overrides this to learn when the client's synchronization
     * status changes.
     */
    override fun onClientSynchronization(status: ChatClient.SynchronizationStatus) {

    }

    override fun onNewMessageNotification(
        channelSid: String?,
        messageSid: String?,
        messageIndex: Long
    ) {

    }

    override fun onAddedToChannelNotification(channelSid: String?) {

    }

    override fun onInvitedToChannelNotification(channelSid: String?) {

    }

    override fun onRemovedFromChannelNotification(channelSid: String?) {

    }

    override fun onNotificationSubscribed() {

    }

    override fun onNotificationFailed(errorInfo: ErrorInfo?) {

    }

    override fun onChannelJoined(channel: Channel) {

    }

    override fun onChannelInvited(channel: Channel?) {

    }

    override fun onChannelSynchronizationChange(channel: Channel) {

    }

    override fun onChannelAdded(channel: Channel?) {

    }

    override fun onChannelUpdated(channel: Channel?, reason: Channel.UpdateReason?) {

    }

    override fun onChannelDeleted(channel: Channel?) {

    }

    override fun onUserUpdated(user: User?, reason: User.UpdateReason?) {

    }

    override fun onUserSubscribed(user: User?) {

    }

    override fun onUserUnsubscribed(user: User?) {

    }
}
