/*
 * Wraps one ActivityFeed as an aggregated-summary row, and implements BaseModel directly rather
 * than BaseFeed.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.ActivityFeed

class AggregatedSummaryItem(
        val activityFeed: ActivityFeed
) : BaseModel {
    override val itemViewType: Int
        get() = R.layout.item_aggregated_summary
}
