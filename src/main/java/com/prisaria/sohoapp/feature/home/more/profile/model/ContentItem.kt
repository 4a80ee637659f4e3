/*
 * Content row for one ActivityFeed; SuggestionContentItem returns this same layout id as its view
 * type.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.ActivityFeed

class ContentItem(
    val activityFeed: ActivityFeed
) :  BaseFeed {
    override val itemViewType: Int
        get() = R.layout.item_activity_content
}
