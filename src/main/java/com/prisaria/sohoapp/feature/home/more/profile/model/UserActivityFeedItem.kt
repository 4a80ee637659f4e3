/*
 * Wraps an ActivityFeed with a wall-ownership flag, a mutable OG-meta flag and a mutable layout id
 * that defaults to item_activity_feed.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.ActivityFeed

class UserActivityFeedItem(
    val activityFeed: ActivityFeed,
    val belongsToOwnWall: Boolean,
    var isOgMetaUpdated: Boolean = false,
    var view: Int = R.layout.item_activity_feed,
    val shouldShowMoreOptions : Boolean = false
) : BaseModel {
    /**
     * Returns the current view field, so reassigning view after construction changes the reported
     * view type.
     */
    override fun getItemViewType(): Int {
        return view
    }
}
