/*
 * Post header row whose shouldShowMoreOptions defaults to false; SuggestionFeedHeaderItem reuses
 * this same header layout.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.ActivityFeed

class FeedHeaderItem(
        val activityFeed: ActivityFeed,
        val shouldShowMoreOptions : Boolean = false
) : BaseFeed {

    override val itemViewType: Int
        get() = R.layout.item_activity_header
}
