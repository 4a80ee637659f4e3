/*
 * Gives every ChannelListener callback an empty body in an open class, so a subclass overrides
 * only the channel events it needs and ignores the rest.
 */
package com.prisaria.sohoapp.feature.chat.adapter

import com.twilio.chat.Channel
import com.twilio.chat.ChannelListener
import com.twilio.chat.Member
import com.twilio.chat.Message

open class ChatChannelListenerAdapter: ChannelListener {
    override fun onMessageAdded(message: Message) {

    }

    override fun onMessageUpdated(message: Message?, reason: Message.UpdateReason?) {

    }

    override fun onMessageDeleted(message: Message) {

    }

    override fun onMemberAdded(member: Member?) {

    }

    override fun onMemberUpdated(member: Member?, reason: Member.UpdateReason?) {

    }

    override fun onMemberDeleted(member: Member) {

    }

    override fun onTypingStarted(channel: Channel?, member: Member?) {

    }

    override fun onTypingEnded(channel: Channel?, member: Member?) {

    }

    /**
     * Empty by default, so a subclass that waits for a channel to finish syncing must override
     * this.
     */
    override fun onSynchronizationChanged(channel: Channel) {

    }
}
