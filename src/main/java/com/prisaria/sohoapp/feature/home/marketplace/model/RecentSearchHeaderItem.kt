/*
 * Stateless list model that reports only the recent-search header layout.
 */
package com.prisaria.sohoapp.feature.home.marketplace.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class RecentSearchHeaderItem : BaseModel {
    override fun getItemViewType(): Int = R.layout.item_empty_state_recent_search_header
}
