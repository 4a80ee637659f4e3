/*
 * Agent statistics row in which valueSold is a Long while the two counts are Int, so the sold
 * value has the wider range.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class AgentStatisticsItem(
        val activeListings: Int,
        val totalSold: Int,
        val valueSold: Long
) : BaseModel {

    override val itemViewType: Int
        get() = R.layout.item_agent_statistics
}
