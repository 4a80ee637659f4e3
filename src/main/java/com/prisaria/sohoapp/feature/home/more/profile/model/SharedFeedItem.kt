/*
 * Shared-activity row wrapping one ActivityFeed, typed by the shared-activity-feed layout id.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.ActivityFeed

class SharedFeedItem(
        val activityFeed: ActivityFeed
) : BaseFeed {

    override val itemViewType: Int
        get() = R.layout.item_shared_activity_feed
}
