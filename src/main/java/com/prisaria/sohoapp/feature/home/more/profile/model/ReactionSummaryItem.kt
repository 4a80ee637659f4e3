/*
 * Reaction-summary row for one ActivityFeed, typed by the reaction-summary layout id.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.ActivityFeed

class ReactionSummaryItem(
        val activityFeed: ActivityFeed
) : BaseFeed {

    override val itemViewType: Int
        get() = R.layout.item_activity_reaction_summary
}
