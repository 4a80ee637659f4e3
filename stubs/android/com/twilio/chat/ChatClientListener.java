// Stand-in for Twilio Programmable Chat (com.twilio.chat), which no registry serves: see ChatClient.
package com.twilio.chat;

/**
 * Client-wide events, delivered on the client's thread. The stand-in reports channels joined,
 * updated and deleted (found by polling the chat server), connection changes and errors; it has no
 * push notifications and its tokens do not expire, so the notification and token events are never
 * sent.
 */
public interface ChatClientListener {
    void onConnectionStateChange(ChatClient.ConnectionState connectionState);

    void onTokenExpired();

    void onTokenAboutToExpire();

    void onError(ErrorInfo errorInfo);

    void onClientSynchronization(ChatClient.SynchronizationStatus status);

    void onNewMessageNotification(String channelSid, String messageSid, long messageIndex);

    void onAddedToChannelNotification(String channelSid);

    void onInvitedToChannelNotification(String channelSid);

    void onRemovedFromChannelNotification(String channelSid);

    void onNotificationSubscribed();

    void onNotificationFailed(ErrorInfo errorInfo);

    void onChannelJoined(Channel channel);

    void onChannelInvited(Channel channel);

    void onChannelSynchronizationChange(Channel channel);

    void onChannelAdded(Channel channel);

    void onChannelUpdated(Channel channel, Channel.UpdateReason reason);

    void onChannelDeleted(Channel channel);

    void onUserUpdated(User user, User.UpdateReason reason);

    void onUserSubscribed(User user);

    void onUserUnsubscribed(User user);
}
