/*
 * Row for one ActivityFeed using the og-frame layout; onSharedActivityFeed defaults to false and
 * cannot change after construction.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.ActivityFeed

class OgFrameItem(
    val activityFeed: ActivityFeed,
    val onSharedActivityFeed: Boolean = false
): BaseFeed {

    override val itemViewType: Int
        get() = R.layout.item_activity_og_frame
}
