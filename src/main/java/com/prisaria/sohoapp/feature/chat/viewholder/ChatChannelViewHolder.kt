package com.prisaria.sohoapp.feature.chat.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.extensions.RelativeTimeFormat
import com.prisaria.sohoapp.extensions.durationFromNowAsString
import com.prisaria.sohoapp.feature.chat.model.ChatChannel
import com.prisaria.sohoapp.feature.chat.model.ConversationBasicUser
import com.prisaria.sohoapp.views.CircularProfileView
import java.util.Locale

/**
 * Holder used to render each [ChatChannel].
 */
class ChatChannelViewHolder(itemView: View,
                            private val onChatChannelClick: (chatSid: String, title: String, participantName: String?) -> Unit
) : BaseViewHolder<ChatChannel>(itemView) {

    @BindView(R.id.circular_profile_image_view)
    lateinit var circularProfileView: CircularProfileView

    @BindView(R.id.tv_participant_name)
    lateinit var tvParticipantName: TextView

    @BindView(R.id.tv_last_message)
    lateinit var tvLastMessage: TextView

    @BindView(R.id.tv_time)
    lateinit var tvTime: TextView

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R.id.tv_unconsumed_count)
    lateinit var tvUnconsumedCount: TextView

    override fun onBindViewHolder(model: ChatChannel?) = model?.run {

        //  Setup Image View(s).
        recipient?.let { circularProfileView.loadAvatar(it) } ?: circularProfileView.loadAvatar(
            ConversationBasicUser()
        )

        //  Setup TextView(s).
        if (displayablePropertyAddress.isNotEmpty()) {
            tvTitle.text = displayablePropertyAddress
            tvParticipantName.text = recipient?.run {
                tvParticipantName.visibility = View.GONE
                fullName() ?: ""
            } ?: ""
            tvParticipantName.visibility = View.VISIBLE
        } else {
            tvTitle.text = recipient?.run {
                tvParticipantName.visibility = View.GONE
                fullName() ?: ""
            } ?: ""
        }

        //  Setup number of unconsumed messages.
        if (isUnconsumed && unconsumedCount > 0) {
            tvUnconsumedCount.text = "$unconsumedCount"
            tvUnconsumedCount.visibility = View.VISIBLE
        } else {
            tvUnconsumedCount.text = ""
            tvUnconsumedCount.visibility = View.GONE
        }

        //  Bind on Click Listener(s).
        itemView.setOnClickListener {
            this@ChatChannelViewHolder.onChatChannelClick(
                channelSid,
                displayablePropertyAddress.ifEmpty { recipient?.fullName() ?: "" },
                if (displayablePropertyAddress.isNotEmpty()) recipient?.fullName() ?: "" else null
            )
        }

        //  Setup last message.
        val lastMessage = messageList.firstOrNull()
        lastMessage?.let {
            tvTime.text = it.dateCreatedAsDate?.durationFromNowAsString(RelativeTimeFormat.MessageTimeFormat())
            tvLastMessage.text = if (Dependencies.DEPENDENCIES.userPrefs.isUserAuthor(it.author)) String.format(
                Locale.getDefault(),
                getString(R.string.chat_channel_users_message_format),
                getString(R.string.chat_channel_user_message_pretext),
                it.messageBody ?: getString(R.string.chat_channel_no_messages_text)
            ) else it.messageBody ?: getString(R.string.chat_channel_no_messages_text)
        } ?: run {
            //  Set default text
            tvLastMessage.text = ""
            tvTime.text = ""
        }

        //  Set view according to if there is an unconsumed message.
        ContextCompat.getColor(itemView.context, if (isUnconsumed) {
            R.color.black
        } else {
            R.color.textPrimaryLight
        }).let {
            tvParticipantName.setTextColor(it)
            tvLastMessage.setTextColor(it)
        }

        ContextCompat.getColor(itemView.context, if (isUnconsumed) {
            R.color.primaryTeal
        } else {
            R.color.textHintColor
        }).let { tvTime.setTextColor(it) }
    } ?: Unit

    /**
     * Helper function for retrieving text from [itemView].
     */
    private fun getString(stringId: Int): String = itemView.context.getString(stringId)
}
