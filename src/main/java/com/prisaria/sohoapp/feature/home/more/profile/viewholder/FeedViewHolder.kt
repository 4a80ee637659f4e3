/*
 * Turns one profile activity feed entry into an ordered list of row models and shows them in a
 * nested RecyclerView. onBindViewHolder builds the list with populateModelList and hands it to one
 * adapter that is kept for the life of this holder, replacing its list on every bind. As a
 * VideoViewHolder it passes pause and release requests on to the video rows of the nested list,
 * while its auto-play timer methods do nothing.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.VideoViewHolder
import com.prisaria.sohoapp.pauseAllVideoViewHolders
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.adapter.FeedItemAdapter
import com.prisaria.sohoapp.feature.home.more.profile.model.AggregatedSummaryItem
import com.prisaria.sohoapp.feature.home.more.profile.model.CommentPreviewItem
import com.prisaria.sohoapp.feature.home.more.profile.model.ContentItem
import com.prisaria.sohoapp.feature.home.more.profile.model.DividerItem
import com.prisaria.sohoapp.feature.home.more.profile.model.FeedHeaderItem
import com.prisaria.sohoapp.feature.home.more.profile.model.GalleryPreviewItem
import com.prisaria.sohoapp.feature.home.more.profile.model.LifeEventItem
import com.prisaria.sohoapp.feature.home.more.profile.model.OgFrameItem
import com.prisaria.sohoapp.feature.home.more.profile.model.ReactPanelItem
import com.prisaria.sohoapp.feature.home.more.profile.model.ReactionSummaryItem
import com.prisaria.sohoapp.feature.home.more.profile.model.SharedFeedItem
import com.prisaria.sohoapp.feature.home.more.profile.model.ShowMoreItem
import com.prisaria.sohoapp.feature.home.more.profile.model.UserActivityFeedItem
import com.prisaria.sohoapp.feature.home.more.profile.model.VideoItem

class FeedViewHolder(private val baseContainerView: View,
                     private val feedItemListener: FeedItemAdapter.FeedItemListener,
                     private val itemClickListener: FeedItemAdapter.OnViewClickListener?) : BaseViewHolder<UserActivityFeedItem>(baseContainerView), VideoViewHolder {

    @BindView(R.id.rv_feed)
    lateinit var rvFeed: RecyclerView

    /**
     * Created empty once per holder and reused across binds. It is declared above the init block,
     * so it is already assigned when that block attaches it.
     */
    val adapter = FeedItemAdapter(arrayListOf(), feedItemListener, itemClickListener)

    init {
        // rvFeed is lateinit, so it must already be bound when this block runs, or reading it
        // throws UninitializedPropertyAccessException.
        rvFeed.adapter = adapter
        rvFeed.isNestedScrollingEnabled = false
    }

    override fun onBindViewHolder(activityFeedItem: UserActivityFeedItem?) {
        // A null item leaves the previous rows and view tag untouched.
        activityFeedItem?.run {

            val list = populateModelList(activityFeedItem)
            adapter.replaceList(list)

            // The tag holds the post id, or null when the feed has no post.
            itemView.tag = activityFeed.post?.id
        }
    }

    /**
     * Builds the rows in display order: an optional aggregated summary, the header, optional text
     * content, at most one media or attachment row, the reaction summary, a divider, the react
     * panel, then an optional comment section.
     */
    private fun populateModelList(element: UserActivityFeedItem): List<BaseModel> {

        val modelList = mutableListOf<BaseModel>()

        if (element.activityFeed.summaryMap.isNullOrEmpty().not()) {
            AggregatedSummaryItem(element.activityFeed).also {
                modelList.add(it)
            }
        }

        // The flag is true when the title is null or blank, which includes a feed with no post.
        FeedHeaderItem(element.activityFeed, (element.activityFeed.post?.title.isNullOrBlank())).also {
            modelList.add(it)
        }

        if (element.activityFeed.post?.content.isNullOrEmpty().not()) {
            ContentItem(element.activityFeed).also {
                modelList.add(it)
            }
        }

        when {
            // Only the first matching branch adds a row, so a post with both videos and
            // attachments gets a VideoItem and no gallery. When nothing matches, no row is added
            // here.
            element.activityFeed.post?.nestedActivityFeed != null -> {
                SharedFeedItem(element.activityFeed).also {
                    modelList.add(it)
                }
            }
            element.activityFeed.post?.videos?.isNotEmpty() == true -> {
                VideoItem(element.activityFeed).also {
                    modelList.add(it)
                }
            }
            element.activityFeed.post?.attachments?.isNotEmpty() == true -> {
                GalleryPreviewItem(element.activityFeed).also {
                    modelList.add(it)
                }
            }
            element.activityFeed.post?.hybridGraphObject != null -> {
                OgFrameItem(element.activityFeed).also {
                    modelList.add(it)
                }
            }
            // A life event row needs both a non-empty verb and a non-empty title.
            element.activityFeed.activityVerb.isNullOrEmpty().not() && element.activityFeed.post?.title.isNullOrEmpty().not() -> {
                LifeEventItem(element.activityFeed).also {
                    modelList.add(it)
                }
            }
        }

        ReactionSummaryItem(element.activityFeed).also {
            modelList.add(it)
        }

        DividerItem().also {
            modelList.add(it)
        }


        ReactPanelItem(element.activityFeed).also {
            modelList.add(it)
        }

        // A missing post or comment summary counts as 0. Count 3 adds a divider and a
        // ShowMoreItem, while count 1 adds neither.
        val count = element.activityFeed.post?.commentSummary?.count ?: 0
        val showCommentMore = count > 1
        if (showCommentMore) {
            DividerItem().also {
                modelList.add(it)
            }

            ShowMoreItem(element.activityFeed).also {
                modelList.add(it)
            }
        }

        val showComments = element.activityFeed.post?.commentSummary?.preview.isNullOrEmpty().not()
        // With count 3 and previews the tail is divider, ShowMoreItem, CommentPreviewItem. With
        // count 1 and previews it is divider, CommentPreviewItem.
        if (showComments) {
            // The "show more" row already brings its own divider
            if (showCommentMore.not()) {
                DividerItem().also {
                    modelList.add(it)
                }
            }

            CommentPreviewItem(element.activityFeed).also {
                modelList.add(it)
            }
        }

        return modelList
    }

    override fun startAutoPlayTimer() {}

    override fun pauseVideo() {
        rvFeed.pauseAllVideoViewHolders()
    }

    override fun cancelAutoPlayTimer() {
    }

    /**
     * Release does the same as pause: it only pauses the nested video rows.
     */
    override fun releaseVideo() {
        rvFeed.pauseAllVideoViewHolders()
    }
}
