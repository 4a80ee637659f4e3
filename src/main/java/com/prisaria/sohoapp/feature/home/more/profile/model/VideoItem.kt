/*
 * Wraps an ActivityFeed as a BaseFeed row typed by the activity feed video layout.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.ActivityFeed

class VideoItem(val activityFeed: ActivityFeed) : BaseFeed {
    override fun getItemViewType(): Int {
        return R.layout.item_activity_feed_video
    }
}
