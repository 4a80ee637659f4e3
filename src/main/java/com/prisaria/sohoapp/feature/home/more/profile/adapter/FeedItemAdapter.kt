/*
 * Renders an activity feed split into many row models, each naming the layout it is drawn with.
 * That layout id decides which of thirteen specialised holders, or the divider fallback, is built,
 * and the holder then binds the model at the same position. Three optional listeners are held and
 * handed down by row type: the broad FeedItemListener, the post-click OnViewClickListener and
 * SocialSuggestionPostClickListener. FeedItemListener extends every callback type it is cast to
 * below, so one implementation serves all non-suggestion rows. replaceList swaps all rows and
 * redraws the whole list.
 */
package com.prisaria.sohoapp.feature.home.more.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.models.ActivityFeed
import com.prisaria.sohoapp.data.models.HashTag
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.AggregateSummaryListener
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.AggregatedSummaryViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.CommentPreviewItemViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.ContentItemViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.DividerItemViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.GalleryPreviewItemViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.HeaderItemViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.LifeEventItemViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.OgFrameItemViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.ReactPanelItemViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.ReactionSummaryItemViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.ReviewItemListener
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.SharedFeedViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.ShowItemViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.SuggestionReactPanelViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.VideoItemViewHolder
import com.prisaria.sohoapp.views.CommentView
import com.prisaria.sohoapp.views.GalleryPreview
import com.prisaria.sohoapp.views.video.VideoViewListener

/**
 * All three listeners may be null. The nullable casts below then pass null on to the holder rather
 * than failing.
 */
class FeedItemAdapter(
        private val modelList: MutableList<BaseModel>,
        private val feedItemListener: FeedItemListener?,
        private val itemClickListener: OnViewClickListener?,
        private val suggestionFeedListener: SocialSuggestionPostClickListener? = null
) : RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The view type is the layout resource id. For example, a model returning
        // R.layout.item_activity_header is inflated from that layout and bound by
        // HeaderItemViewHolder. Any layout not listed here, not only a divider layout, ends up in
        // DividerItemViewHolder.
        return when (viewType) {
            R.layout.item_aggregated_summary -> AggregatedSummaryViewHolder(itemView, feedItemListener, itemClickListener)
            R.layout.item_shared_activity_feed -> SharedFeedViewHolder(itemView, feedItemListener)
            // This row is wired only to the suggestion listener, since FeedItemListener does not
            // extend SuggestionReactionPanelListener.
            R.layout.item_suggestion_activity_react_panel -> SuggestionReactPanelViewHolder(itemView, suggestionFeedListener as SuggestionReactPanelViewHolder.SuggestionReactionPanelListener?)
            R.layout.item_activity_comment_preview -> CommentPreviewItemViewHolder(itemView, feedItemListener as CommentView.CommentViewListener?)
            R.layout.item_activity_content -> ContentItemViewHolder(itemView, itemClickListener, feedItemListener)
            R.layout.item_activity_feed_video -> VideoItemViewHolder(itemView, feedItemListener as VideoViewListener?)
            // Gallery rows here, and OG-frame rows below, prefer the feed listener and fall back
            // to the suggestion listener. Both interfaces extend the target listener type, so
            // either one casts without error.
            R.layout.item_activity_gallery_preview -> GalleryPreviewItemViewHolder(itemView, (feedItemListener ?: suggestionFeedListener) as GalleryPreview.GalleryPreviewListener?)
            R.layout.item_activity_header -> HeaderItemViewHolder(itemView, feedItemListener as HeaderItemViewHolder.HeaderClickListener?, itemClickListener)
            R.layout.item_activity_life_event -> LifeEventItemViewHolder(itemView)
            R.layout.item_activity_og_frame -> OgFrameItemViewHolder(itemView, (feedItemListener ?: suggestionFeedListener) as OgFrameItemViewHolder.OgFrameListener?)
            R.layout.item_activity_react_panel -> ReactPanelItemViewHolder(itemView, feedItemListener as ReactPanelItemViewHolder.ReactPanelClickListener?)
            R.layout.item_activity_reaction_summary -> ReactionSummaryItemViewHolder(itemView, itemClickListener)
            R.layout.item_activity_show_more_comment -> ShowItemViewHolder(itemView, feedItemListener as ShowItemViewHolder.ShowMoreCommentListener?)
            else -> DividerItemViewHolder(itemView)
        } as BaseViewHolder<BaseModel>
    }

    override fun getItemViewType(position: Int): Int {
        return modelList[position].getItemViewType()
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.onBindViewHolder(modelList[position])
    }

    fun replaceList(modelList: List<BaseModel>) {
        this.modelList.clear()
        this.modelList.addAll(modelList)
        notifyDataSetChanged()
    }

    /**
     * Bundles every callback the feed holders need, so a screen can implement one interface. Its
     * parents cover each type feedItemListener is cast to above, plus the hashtag, review and
     * aggregate summary callbacks it carries whole.
     */
    interface FeedItemListener : ReactPanelItemViewHolder.ReactPanelClickListener, ShowItemViewHolder.ShowMoreCommentListener,
            CommentView.CommentViewListener, HeaderItemViewHolder.HeaderClickListener, GalleryPreview.GalleryPreviewListener,
            OgFrameItemViewHolder.OgFrameListener, HashtagListener, ReviewItemListener,
            AggregateSummaryListener, VideoViewListener

    /**
     * A narrower contract for suggested posts, covering only the gallery, suggestion react panel
     * and OG frame callbacks.
     */
    interface SocialSuggestionPostClickListener : GalleryPreview.GalleryPreviewListener,
            SuggestionReactPanelViewHolder.SuggestionReactionPanelListener,
            OgFrameItemViewHolder.OgFrameListener

    interface HashtagListener {
        fun onHashtagClicked(hashTag: String)

        fun onTopicFollowBtnClicked(hashTag: HashTag, follow: Boolean)
    }

    interface OnViewClickListener {
        fun onPostClicked(activityFeed: ActivityFeed)
    }
}
