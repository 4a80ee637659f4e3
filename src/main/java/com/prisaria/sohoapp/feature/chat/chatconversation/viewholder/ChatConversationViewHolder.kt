/*
 * Binds one chat message row, shown either as the current user's bubble on the end side or as the
 * other participant's bubble on the start side with an avatar. Callers use the four-argument bind,
 * which stores prefs, relative position and the avatar flag before the model bind reads them;
 * calling the model bind first would read the uninitialized lateinit userPrefs and throw. A link
 * preview is drawn from open graph data when present; otherwise a URL found in the text is
 * reported through onUrlFound.
 */
package com.prisaria.sohoapp.feature.chat.chatconversation.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.extensions.findUrl
import com.prisaria.sohoapp.extensions.getMessageTimeStamp
import com.prisaria.sohoapp.feature.chat.model.ChatMessage
import com.prisaria.sohoapp.feature.chat.model.ChatMessageRelativePosition
import com.prisaria.sohoapp.feature.chat.model.getBackground
import com.prisaria.sohoapp.feature.chat.model.setMargin
import com.prisaria.sohoapp.preferences.UserPrefs
import com.prisaria.sohoapp.views.CircularProfileView
import com.prisaria.sohoapp.views.OgInfoFrame

/**
 * onUrlFound gets a message whose text contains a URL but has no preview data; onOgFrameClicked
 * gets the preview's URL when its frame is tapped.
 */
class ChatConversationViewHolder(
        itemView: View,
        private val onUrlFound: (ChatMessage) -> Unit,
        private val onOgFrameClicked: (url: String) -> Unit)
    : BaseViewHolder<ChatMessage>(itemView) {

    @BindView(R.id.tv_start_message)
    lateinit var tvStartMessage: TextView

    @BindView(R.id.tv_start_message_time_stamp)
    lateinit var tvStartMessageTimeStamp: TextView

    @BindView(R.id.tv_end_message)
    lateinit var tvEndMessage: TextView

    @BindView(R.id.tv_end_message_time_stamp)
    lateinit var tvEndMessageTimeStamp: TextView

    @BindView(R.id.ll_start_message_body)
    lateinit var llStartMessageBody: LinearLayout

    @BindView(R.id.ll_end_message_body)
    lateinit var llEndMessageBody: LinearLayout

    @BindView(R.id.cpv_start_message_author)
    lateinit var cpvStartMessageAuthor: CircularProfileView

    @BindView(R.id.og_frame_start)
    lateinit var ogFrameStart: OgInfoFrame

    @BindView(R.id.og_frame_end)
    lateinit var ogFrameEnd: OgInfoFrame

    /**
     * Replaced on every four-argument bind; Middle is only the value before the first one.
     */
    private var chatMessageRelativePosition: ChatMessageRelativePosition = ChatMessageRelativePosition.Middle
    private var showCircularAvatar: Boolean = false
    private lateinit var userPrefs: UserPrefs

    override fun onBindViewHolder(model: ChatMessage?) {
        model?.run {

            val message = this.message

            // Both frames start hidden without preview data; with data, populateOgInfoIfExists
            // decides visibility for the side in use.
            if (messageUrlOpenGraphObj == null) {
                ogFrameStart.visibility = View.GONE
                ogFrameEnd.visibility = View.GONE
            }
            // The cast requires the row's layout params to be RecyclerView.LayoutParams, otherwise
            // it throws ClassCastException.
            setMargin(chatMessageRelativePosition, this@ChatConversationViewHolder.itemView.layoutParams as RecyclerView.LayoutParams)

            // Own messages stay unread until the other participant has consumed them
            val tickIcon = if (userPrefs.isUserAuthor(model.message.author)) {
                // first throws NoSuchElementException if every member is the current user, and a
                // member with no consumed index counts as -1. For example, consumed index 4 with
                // message index 5 gives the unread tick, and consumed index 5 or higher gives the
                // read tick.
                val lastConsumedIndex = model.message.channel.members.membersList.first { participant ->
                    !userPrefs.isUserAuthor(participant.identity)
                }.lastConsumedMessageIndex ?: -1L
                if (lastConsumedIndex < model.message.messageIndex) {
                    R.drawable.ic_unread_tick_green
                } else {
                    R.drawable.ic_read_tick_green
                }
            } else {
                // Messages from anyone else always get the read tick.
                R.drawable.ic_read_tick_green
            }

            if (userPrefs.isUserAuthor(message.author)) {
                showAuthorText()

                llEndMessageBody.background = getBackground(chatMessageRelativePosition, true)

                tvEndMessage.text = message.messageBody
                tvEndMessageTimeStamp.text = message.dateCreatedAsDate.getMessageTimeStamp()
                // The tick goes on the end side of the timestamp here and on the start side for
                // participant messages.
                tvEndMessageTimeStamp.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        tickIcon,
                        0
                )

                populateOgInfoIfExists(ogFrameEnd, this)
            } else {
                showParticipantText()

                llStartMessageBody.background = getBackground(chatMessageRelativePosition, false)

                tvStartMessage.text = message.messageBody
                tvStartMessageTimeStamp.text = message.dateCreatedAsDate.getMessageTimeStamp()
                tvStartMessageTimeStamp.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        tickIcon,
                        0,
                        0,
                        0
                )

                // The avatar comes from the first conversation user whose userId is neither 0 nor
                // the current user's; if none is found, the avatar from an earlier bind of this
                // recycled row stays.
                model.chatConversation?.conversationUsers?.run {
                    val participant =
                            firstOrNull { user ->
                                user.userId != 0 && user.userId != userPrefs.user?.id
                            }
                    participant?.user?.run {
                        cpvStartMessageAuthor.loadAvatar(this)
                    }
                }
                populateOgInfoIfExists(ogFrameStart, this)
            }
        }
    }

    fun onBindViewHolder(model: ChatMessage, userPrefs: UserPrefs, chatMessageRelativePosition: ChatMessageRelativePosition, showCircularAvatar: Boolean) {
        this.userPrefs = userPrefs
        this.chatMessageRelativePosition = chatMessageRelativePosition
        this.showCircularAvatar = showCircularAvatar
        onBindViewHolder(model)
    }

    private fun populateOgInfoIfExists(ogFrame: OgInfoFrame, message: ChatMessage) {

        // The frame is shown only when both the open graph object and its hybrid object exist; the
        // early return then skips hiding and URL detection.
        message.messageUrlOpenGraphObj?.let { openGraphObject ->
            openGraphObject.hybridGraphObject?.let { ogInfo ->
                ogFrame.populateView(ogInfo)
                ogFrame.visibility = View.VISIBLE

                ogFrame.setOnClickListener {
                    openGraphObject.url?.let { url -> onOgFrameClicked(url) }
                }
                return
            }
        }
        // If there is no preview yet and the body contains a URL, onUrlFound is called, and this
        // repeats on every rebind until preview data is attached.
        ogFrame.visibility = View.GONE

        message.message.messageBody.toString().findUrl()?.let {
            onUrlFound(message)
        }
    }

    /**
     * For own messages, the start bubble and avatar are removed from the layout.
     */
    private fun showAuthorText() {
        llStartMessageBody.visibility = View.GONE
        cpvStartMessageAuthor.visibility = View.GONE

        llEndMessageBody.visibility = View.VISIBLE
    }

    private fun showParticipantText() {
        llEndMessageBody.visibility = View.GONE

        llStartMessageBody.visibility = View.VISIBLE
        // INVISIBLE instead of GONE keeps the avatar's space, so the bubble's indent stays the
        // same when the avatar is hidden.
        cpvStartMessageAuthor.visibility = if (showCircularAvatar) View.VISIBLE else View.INVISIBLE
    }
}
