/*
 * Shows a titled, horizontally scrolling row of trending topics inside a profile feed, built as a
 * view holder with its own nested adapter. Binding hands the topic list to the nested adapter and
 * scrolls back to the start. The nested adapter picks each row's layout from the item, and passes
 * topic taps and follow-button presses to the shared hashtag listener. A single adapter is made
 * per holder and reused across binds, and the constructor attaches it with a horizontal layout
 * manager and spacing.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.HashTag
import com.prisaria.sohoapp.feature.home.more.profile.adapter.FeedItemAdapter
import com.prisaria.sohoapp.feature.home.more.profile.model.TrendingTopicItem
import com.prisaria.sohoapp.feature.home.more.profile.model.TrendingTopicsItem
import com.prisaria.sohoapp.utils.SpaceItemDecoration

class TrendingTopicsViewHolder(
    containerView: View,
    val listener: FeedItemAdapter.HashtagListener
) : BaseViewHolder<TrendingTopicsItem>(containerView) {

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R.id.rv_topics)
    lateinit var rvTopics: RecyclerView

    /**
     * Declared above the init block, so Kotlin has already created the adapter when init attaches
     * it to the list.
     */
    private var adapter = TrendingTopicsAdapter(listener)

    class TrendingTopicsAdapter(val listener: FeedItemAdapter.HashtagListener) :
        RecyclerView.Adapter<TrendingTopicViewHolder>() {

        // Replaced wholesale by updateTopics, never edited in place.
        private var topics: List<TrendingTopicItem> = mutableListOf<TrendingTopicItem>()

        override fun getItemViewType(position: Int): Int {
            // The value each item returns doubles as a layout resource id, because
            // onCreateViewHolder inflates the view type directly.
            return topics[position].getItemViewType()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TrendingTopicViewHolder {
            return TrendingTopicViewHolder(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false),
                onFollowBtnClick()
            )
        }

        override fun getItemCount() = topics.size

        override fun onBindViewHolder(holder: TrendingTopicViewHolder, position: Int) {
            holder.onBindViewHolder(topics[position])

            // topic clicked
            holder.itemView.setOnClickListener {
                // A topic with a null name is reported as an empty string.
                listener.onHashtagClicked(topics[position].topic.name ?: "")
            }
        }

        // Wraps the listener in a lambda, so topic holders don't depend on the listener type.
        private fun onFollowBtnClick(): (HashTag, Boolean) -> Unit {
            return { topic: HashTag, setFollow: Boolean ->
                listener.onTopicFollowBtnClicked(topic, setFollow)
            }
        }

        fun findAndNotifyItemChanged(hashTagId: Int) {
            // Matches on topic id, and the first match wins if ids repeat; indexOfFirst gives -1
            // when none matches.
            val hIndex = topics.indexOfFirst {
                it.topic.id == hashTagId
            }
            notifyItemChanged(hIndex)
        }

        fun updateTopics(topics: List<TrendingTopicItem>) {
            // Copies the incoming list and redraws every row, with no item diffing.
            this.topics = topics.toMutableList()
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(model: TrendingTopicsItem) {
        adapter.updateTopics(model.topics)
        // A recycled holder keeps its old horizontal offset, so each bind starts again at the
        // first topic.
        rvTopics.scrollToPosition(0)
    }

    init {
        rvTopics.layoutManager = LinearLayoutManager(containerView.context, RecyclerView.HORIZONTAL, false)
        rvTopics.adapter = adapter
        // 16dp converted to pixels for the current screen, for example 32px at density 2.0.
        rvTopics.addItemDecoration(
            SpaceItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    containerView.resources.displayMetrics
                ).toInt(), false, false
            )
        )
    }
}
