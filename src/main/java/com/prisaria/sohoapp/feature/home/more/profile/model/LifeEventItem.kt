/*
 * Life-event row for one ActivityFeed, tagged as BaseFeed so it groups with the other post rows.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.ActivityFeed

class LifeEventItem(
        val activityFeed: ActivityFeed
) : BaseFeed {

    override val itemViewType: Int
        get() = R.layout.item_activity_life_event
}
