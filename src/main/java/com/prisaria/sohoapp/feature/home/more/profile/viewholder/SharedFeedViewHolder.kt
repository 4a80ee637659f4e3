/*
 * Renders a shared activity-feed post as a nested list that does not scroll on its own. Each bind
 * turns the shared item's nested feed into a short list of row models and hands that list to an
 * inner FeedItemAdapter. The adapter is created once for each holder and reused, so rebinding
 * swaps its contents instead of building a new adapter. The listener given to this holder is
 * passed on to that adapter, so taps on the inner rows reach the same listener.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.adapter.FeedItemAdapter
import com.prisaria.sohoapp.feature.home.more.profile.model.ContentItem
import com.prisaria.sohoapp.feature.home.more.profile.model.FeedHeaderItem
import com.prisaria.sohoapp.feature.home.more.profile.model.GalleryPreviewItem
import com.prisaria.sohoapp.feature.home.more.profile.model.LifeEventItem
import com.prisaria.sohoapp.feature.home.more.profile.model.OgFrameItem
import com.prisaria.sohoapp.feature.home.more.profile.model.SharedFeedItem
import com.prisaria.sohoapp.feature.home.more.profile.model.VideoItem

class SharedFeedViewHolder(
  private val baseContainerView: View,
  private val feedItemListener: FeedItemAdapter.FeedItemListener?
) : BaseViewHolder<SharedFeedItem>(baseContainerView) {

  /**
   * Starts empty and is filled only through replaceList during binding; null is passed as its
   * third constructor argument.
   */
  val adapter: FeedItemAdapter = FeedItemAdapter(mutableListOf(), feedItemListener, null)

  @BindView(R.id.rv_shared_feed)
  lateinit var rvSharedFeed: RecyclerView

  init {
    // Reads the lateinit rvSharedFeed, so view binding must already have happened when this init
    // block runs; otherwise Kotlin throws an uninitialized-property exception.
    rvSharedFeed.adapter = adapter
    /* Make recyclerView as Non Scrollable */
    rvSharedFeed.isNestedScrollingEnabled = false
  }

  override fun onBindViewHolder(model: SharedFeedItem?) {
    // A null model leaves the inner adapter's previous rows in place, while a model with no nested
    // feed replaces them with an empty list.
    model?.let {
      val modelList = populateModelList(it)
      adapter.replaceList(modelList)
    }
  }

  /**
   * Builds rows in display order: a header first whenever a nested feed exists, then a content row
   * if content is non-empty, then at most one media row.
   */
  private fun populateModelList(sharedFeedItem: SharedFeedItem): List<BaseModel> {
    val modelList = mutableListOf<BaseModel>()
    val post = sharedFeedItem.activityFeed.post
    val nestedActivityFeed = post?.nestedActivityFeed
    if (nestedActivityFeed != null) {
      modelList.add(FeedHeaderItem(nestedActivityFeed, false))
      if (!nestedActivityFeed.post?.content.isNullOrEmpty()) {
        modelList.add(ContentItem(nestedActivityFeed))
      }
      // The media row is chosen by priority: videos, then attachments, then an OG frame, then a
      // life event, which needs both a verb and a title; for example, a post with both videos and
      // attachments gets only a VideoItem.
      if (!nestedActivityFeed.post?.videos.isNullOrEmpty()) {
        modelList.add(VideoItem(nestedActivityFeed))
      } else if (!nestedActivityFeed.post?.attachments.isNullOrEmpty()) {
        modelList.add(GalleryPreviewItem(nestedActivityFeed))
      } else if (nestedActivityFeed.post?.hybridGraphObject != null) {
        modelList.add(OgFrameItem(nestedActivityFeed, true))
      } else if (!nestedActivityFeed.activityVerb.isNullOrEmpty() &&
        !nestedActivityFeed.post?.title.isNullOrEmpty()
      ) {
        modelList.add(LifeEventItem(nestedActivityFeed))
      }
    }

    return modelList
  }

}
