/*
 * Shows a RecyclerView list that holds either chat channels, a single empty-state row or a single
 * error row, all kept in one list of BaseModel items. Each item's getItemViewType value is also
 * the layout resource that onCreateViewHolder inflates, and that layout decides the view holder.
 * onBindViewHolder then casts the item to match the holder type. Bulk updates replace the whole
 * list and redraw every row, while removeAt and insertAt change a single row and animate it.
 */
package com.prisaria.sohoapp.feature.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.feature.chat.model.ChatChannel
import com.prisaria.sohoapp.feature.chat.viewholder.ChatChannelViewHolder
import com.prisaria.sohoapp.feature.common.model.EmptyDataSet
import com.prisaria.sohoapp.feature.common.model.ErrorItem
import com.prisaria.sohoapp.feature.common.viewholder.EmptyDataSetViewHolder
import com.prisaria.sohoapp.feature.common.viewholder.ErrorViewHolder

class ChatChannelAdapter(
    private val onChatChannelClick: (chatSid: String, title: String, participantName: String?) -> Unit,
    private val errorActionClicked: () -> Unit,
    private val startConversationClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val subscribedChannels: MutableList<BaseModel> = mutableListOf()

    override fun getItemCount(): Int {
        return subscribedChannels.size
    }

    override fun getItemViewType(position: Int): Int {
        // The value is a layout resource id, used directly as the view type and inflated in
        // onCreateViewHolder.
        return subscribedChannels[position].getItemViewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
        // Any layout other than the channel and empty-set layouts gets an ErrorViewHolder, so a
        // new item type must be handled here to get its own holder.
        return when (viewType) {
            R.layout.item_chat_channel -> ChatChannelViewHolder(view, onChatChannelClick)
            R.layout.item_empty_dataset -> EmptyDataSetViewHolder(view, startConversationClicked)
            else -> ErrorViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold because each holder was created from the layout its item reported;
        // an item of a different model type would throw ClassCastException.
        when (holder) {
            is ChatChannelViewHolder -> {
                holder.onBindViewHolder(
                    subscribedChannels[position] as ChatChannel
                )
            }

            is EmptyDataSetViewHolder -> {
                holder.onBindViewHolder(
                    subscribedChannels[position] as EmptyDataSet
                )
            }

            is ErrorViewHolder -> {
                holder.onBindViewHolder(
                    subscribedChannels[position] as ErrorItem
                )
            }
        }
    }

    private fun getString(res: Int, holder: RecyclerView.ViewHolder): String {
        return holder.itemView.context.getString(res)
    }

    fun clearDataSet() {
        subscribedChannels.clear()
        notifyDataSetChanged()
    }

    fun updateDataSet(updatedChannelList: List<BaseModel>) {
        subscribedChannels.clear()
        subscribedChannels.addAll(updatedChannelList)
        notifyDataSetChanged()
    }

    /**
     * Replaces every row with one error row, whose action button calls errorActionClicked.
     */
    fun showError(error: String, actionTitle: String) {
        subscribedChannels.clear()
        subscribedChannels.add(
            ErrorItem(
                error,
                actionTitle,
                errorActionClicked
            )
        )
        notifyDataSetChanged()
    }

    fun showEmptyDataSet() {
        subscribedChannels.clear()
        subscribedChannels.add(EmptyDataSet())
        notifyDataSetChanged()
    }

    fun removeAt(position: Int) {
        subscribedChannels.removeAt(position)
        notifyItemRemoved(position)
    }

    fun insertAt(position: Int, model: BaseModel) {
        subscribedChannels.add(position, model)
        notifyItemInserted(position)
    }

    fun getChannelAt(position: Int): ChatChannel {
        // Throws ClassCastException when the row is the empty-set or error item, so pass only
        // positions of channel rows.
        return subscribedChannels[position] as ChatChannel
    }
}
