/*
 * Show-more row for one ActivityFeed, typed by the show-more-comment layout id.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.ActivityFeed

class ShowMoreItem(
        val activityFeed: ActivityFeed
) : BaseFeed {

    override val itemViewType: Int
        get() = R.layout.item_activity_show_more_comment
}
