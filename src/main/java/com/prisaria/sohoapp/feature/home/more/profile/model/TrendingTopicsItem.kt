/*
 * Groups a list of TrendingTopicItem rows into a single row typed by the item_trending_topics
 * layout.
 */
package com.prisaria.sohoapp.feature.home.more.profile.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class TrendingTopicsItem(val topics: List<TrendingTopicItem>) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_trending_topics
    }
}
