/*
 * Binds one image message into a row with two halves, one for the signed-in user's messages and
 * one for the participant's, and shows only the matching half. The image view is resized from the
 * width and height in the message's JSON attributes, which Gson parses on each bind. The image
 * itself is loaded from the media's temporary URL. The three-argument onBindViewHolder has to run
 * first, because it supplies the user preferences and avatar flag that the plain bind reads.
 */
package com.prisaria.sohoapp.feature.chat.chatconversation.viewholder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView

import com.google.gson.GsonBuilder
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.extensions.getMessageTimeStamp
import com.prisaria.sohoapp.feature.chat.model.ChatMessage
import com.prisaria.sohoapp.feature.chat.model.TwilioMessageAttachment
import com.prisaria.sohoapp.network.TwilioMessageTypeAdapterFactory
import com.prisaria.sohoapp.preferences.UserPrefs
import com.prisaria.sohoapp.views.CircularProfileView
import com.prisaria.sohoapp.views.ProgressImageView
import com.twilio.chat.CallbackListener

/**
 * A message carrying an image: at the end for the signed-in user's messages, at the start (with
 * the participant's avatar) for the participant's. The image is sized from the dimensions in the
 * message's attributes and loaded from the message's media.
 */
class ChatImageViewHolder(itemView: View) : BaseChatImageViewHolder<ChatMessage>(itemView) {

    @BindView(R.id.rl_start_message)
    lateinit var rlStartMessage: RelativeLayout

    @BindView(R.id.cpv_start_message_author)
    lateinit var cpvStartMessageAuthor: CircularProfileView

    @BindView(R.id.iv_start)
    lateinit var ivStart: ProgressImageView

    @BindView(R.id.tv_start_message_time_stamp)
    lateinit var tvStartMessageTimeStamp: TextView

    @BindView(R.id.rl_end_message)
    lateinit var rlEndMessage: RelativeLayout

    @BindView(R.id.iv_end)
    lateinit var ivEnd: ProgressImageView

    @BindView(R.id.tv_end_message_time_stamp)
    lateinit var tvEndMessageTimeStamp: TextView

    private lateinit var userPrefs: UserPrefs
    private var showCircularAvatar: Boolean = false

    /**
     * Use this entry point: userPrefs is lateinit, so the one-argument bind alone throws.
     */
    fun onBindViewHolder(model: ChatMessage, userPrefs: UserPrefs, showCircularAvatar: Boolean) {
        this.userPrefs = userPrefs
        this.showCircularAvatar = showCircularAvatar
        onBindViewHolder(model)
    }

    override fun onBindViewHolder(model: ChatMessage) {
        val message = model.message
        val isAuthor = userPrefs.isUserAuthor(message.author)

        rlEndMessage.visibility = if (isAuthor) View.VISIBLE else View.GONE
        rlStartMessage.visibility = if (isAuthor) View.GONE else View.VISIBLE
        // When showCircularAvatar is false, the participant's avatar is INVISIBLE, not GONE, so it
        // keeps its space and consecutive messages stay aligned.
        cpvStartMessageAuthor.visibility = when {
            isAuthor -> View.GONE
            showCircularAvatar -> View.VISIBLE
            else -> View.INVISIBLE
        }

        val imageView = if (isAuthor) ivEnd else ivStart
        val timeStamp = if (isAuthor) tvEndMessageTimeStamp else tvStartMessageTimeStamp
        timeStamp.text = message.dateCreatedAsDate.getMessageTimeStamp()

        // A missing or unparsable attachment, or a size that is not positive, leaves the image
        // view at whatever size it already had, which on a recycled holder is the previous
        // message's.
        attachmentOf(model)?.file?.let { file ->
            val width = file.width ?: 0
            val height = file.height ?: 0
            if (width > 0 && height > 0) {
                val size = resizeImage(Pair(width.toFloat(), height.toFloat()))
                val params = imageView.layoutParams
                params.width = size.first.toInt()
                params.height = size.second.toInt()
                imageView.layoutParams = params
            }
        }

        if (!isAuthor) {
            // The avatar comes from the first conversation user who has a known (non-zero) id and
            // is not the signed-in user.
            model.chatConversation?.conversationUsers
                ?.firstOrNull { it.userId != 0 && it.userId != userPrefs.user?.id }
                ?.user?.let { cpvStartMessageAuthor.loadAvatar(it) }
        }

        // A recycled holder may be bound to another message before the URL arrives.
        imageView.tag = message.sid
        // The URL arrives asynchronously; the tag check drops it if the holder has since been
        // bound to another message.
        message.media?.getContentTemporaryUrl(object : CallbackListener<String>() {
            override fun onSuccess(result: String) {
                if (imageView.tag == message.sid) {
                    imageView.loadImage(result)
                }
            }
        })
    }

    /**
     * A new Gson with the message type adapter factory is built on each call, and any parse
     * exception yields null, so the image is not resized.
     */
    private fun attachmentOf(model: ChatMessage): TwilioMessageAttachment? = try {
        GsonBuilder()
            .registerTypeAdapterFactory(TwilioMessageTypeAdapterFactory())
            .create()
            .fromJson(model.message.attributes.toString(), TwilioMessageAttachment::class.java)
    } catch (e: Exception) {
        null
    }
}
