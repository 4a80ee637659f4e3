/*
 * Holds one HashTag as a list row, with a mutable followOrUnFollowInProgress flag that starts
 * false and callers may flip later.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.HashTag

class TrendingTopicItem(
    val topic: HashTag,
    var followOrUnFollowInProgress: Boolean = false
) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_trending_topic
    }
}
