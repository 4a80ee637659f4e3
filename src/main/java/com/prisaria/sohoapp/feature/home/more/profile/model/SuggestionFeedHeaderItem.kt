/*
 * Header row built from an AlgoliaPost that reuses FeedHeaderItem's layout; itemOnOwnWall is
 * required and has no default.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.AlgoliaPost

class SuggestionFeedHeaderItem(
    val algoliaPost: AlgoliaPost,
    val itemOnOwnWall: Boolean
) : BaseFeed {

    override val itemViewType: Int
        get() = R.layout.item_activity_header
}
