/*
 * Shows a suggested post as a small nested feed. Each bind breaks the post into an ordered list of
 * item models and hands them to an inner FeedItemAdapter. That adapter is made once per holder and
 * is given the click listener. Nested scrolling is off, so the inner list does not scroll on its
 * own inside the outer one.
 */
package com.prisaria.sohoapp.feature.onboarding.setupnewsfeed.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.adapter.FeedItemAdapter
import com.prisaria.sohoapp.feature.home.more.profile.model.DividerItem
import com.prisaria.sohoapp.feature.home.more.profile.model.SuggestionActivityFeedItem
import com.prisaria.sohoapp.feature.home.more.profile.model.SuggestionContentItem
import com.prisaria.sohoapp.feature.home.more.profile.model.SuggestionFeedHeaderItem
import com.prisaria.sohoapp.feature.home.more.profile.model.SuggestionGalleryPreviewItem
import com.prisaria.sohoapp.feature.home.more.profile.model.SuggestionOgFrameItem
import com.prisaria.sohoapp.feature.home.more.profile.model.SuggestionReactPanelItem
import com.prisaria.sohoapp.feature.home.more.profile.model.SuggestionReactionSummaryItem

class SocialSuggestionPostViewHolder(
    val containerView: View,
    private val listener: FeedItemAdapter.SocialSuggestionPostClickListener?
) :
    BaseViewHolder<SuggestionActivityFeedItem>(containerView) {

    @BindView(R.id.rv_feed)
    lateinit var rvFeed: RecyclerView

    val adapter: FeedItemAdapter

    /**
     * rvFeed is read here, so it must already be bound when the base constructor returns; if not,
     * the lateinit access throws.
     */
    init {
        adapter =
            FeedItemAdapter(
                mutableListOf(),
                null,
                null,
                listener
            )
        rvFeed.adapter = adapter
        rvFeed.isNestedScrollingEnabled = false
    }

    override fun onBindViewHolder(model: SuggestionActivityFeedItem?) {
        model?.let {

            val items = populateModelList(it)

            // Swaps the whole inner list on each bind, so a recycled holder shows only the new
            // post's rows.
            adapter.replaceList(items)

        }
    }

    /**
     * The order is header, then content when it is not empty, then at most one media row, then the
     * reaction summary, divider and reaction panel. The gallery wins over the link frame when
     * photos exist. For example, a post with text and ogMeta but no photos yields six items.
     */
    private fun populateModelList(model: SuggestionActivityFeedItem): MutableList<BaseModel> {
        val items = mutableListOf<BaseModel>()
        items.add(SuggestionFeedHeaderItem(model.algoliaPost, false))
        if (!model.algoliaPost.content.isNullOrEmpty()) {
            items.add(SuggestionContentItem(model.algoliaPost))
        }
        if (model.algoliaPost.photos?.isNotEmpty() == true) {
            items.add(SuggestionGalleryPreviewItem(model.algoliaPost))
        } else if (model.algoliaPost.ogMeta != null) {
            items.add(SuggestionOgFrameItem(model.algoliaPost))
        }
        items.add(SuggestionReactionSummaryItem(model.algoliaPost))
        items.add(DividerItem())
        items.add(SuggestionReactPanelItem(model.algoliaPost))
        return items
    }
}
