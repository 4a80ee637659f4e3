/*
 * Adapts a list of BaseModel into conversation rows. updateDataSet replaces the whole list. Each
 * model's view type is a layout resource, which is inflated directly and mapped to the image,
 * pending-image or text holder; any other layout goes to the text holder with the link callbacks.
 * Text and image rows also get the user prefs and whether the row ends its author's run.
 */
package com.prisaria.sohoapp.feature.chat.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.extensions.getRelativePositionInMessageFragment
import com.prisaria.sohoapp.feature.chat.chatconversation.viewholder.ChatConversationViewHolder
import com.prisaria.sohoapp.feature.chat.chatconversation.viewholder.ChatImageViewHolder
import com.prisaria.sohoapp.feature.chat.chatconversation.viewholder.PendingChatImageViewHolder
import com.prisaria.sohoapp.feature.chat.model.ChatMessage
import com.prisaria.sohoapp.feature.chat.model.PendingMessage
import com.prisaria.sohoapp.preferences.UserPrefs

/**
 * The rows of a conversation: text messages, image messages and images still being sent.
 */
class ChatConversationAdapter(
    private val userPrefs: UserPrefs,
    private val onUrlFound: (ChatMessage) -> Unit,
    private val onOgFrameClicked: (url: String) -> Unit,
    private val onRetryClick: (file: Pair<Uri, String>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val dataSet: MutableList<BaseModel> = mutableListOf()

    override fun getItemCount(): Int = dataSet.size

    // Each model reports its layout resource as its view type.
    override fun getItemViewType(position: Int): Int = dataSet[position].getItemViewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Because the view type is a layout id, it is inflated directly. attachToRoot is false
        // because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_chat_image -> ChatImageViewHolder(view)
            // Only the pending-image holder receives the retry callback.
            R.layout.item_pending_chat_image -> PendingChatImageViewHolder(view, onRetryClick)
            else -> ChatConversationViewHolder(view, onUrlFound, onOgFrameClicked)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on each model's view type matching its class; a pending item is bound as
        // PendingMessage and the rest as ChatMessage.
        when (holder) {
            is ChatConversationViewHolder -> holder.onBindViewHolder(
                dataSet[position] as ChatMessage,
                userPrefs,
                dataSet.getRelativePositionInMessageFragment(position),
                closesRun(position)
            )

            is ChatImageViewHolder -> holder.onBindViewHolder(
                dataSet[position] as ChatMessage,
                userPrefs,
                closesRun(position)
            )

            is PendingChatImageViewHolder -> holder.onBindViewHolder(dataSet[position] as PendingMessage)
        }
    }

    fun updateDataSet(models: List<BaseModel>) {
        dataSet.clear()
        dataSet.addAll(models)
        // Every row rebinds on each update, since there is no diffing.
        notifyDataSetChanged()
    }

    /**
     * Whether the message at position is the last of its author's run; the participant's avatar
     * shows beside that one.
     */
    private fun closesRun(position: Int): Boolean {
        // Rows that are not a ChatMessage never close a run.
        val message = dataSet[position] as? ChatMessage ?: return false
        // The last row closes its run, and so does a row followed by a non-ChatMessage such as a
        // pending image. Example: for authors A, A, B the results are false, true, true.
        val next = dataSet.getOrNull(position + 1) as? ChatMessage ?: return true
        return !message.sameAuthor(next)
    }
}
