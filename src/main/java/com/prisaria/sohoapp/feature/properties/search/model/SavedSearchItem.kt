/*
 * Wraps a stored marketplace filter and its suburbs as a list model drawn with the recent-search
 * row layout.
 */
package com.prisaria.sohoapp.feature.properties.search.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs

class SavedSearchItem(val filterWithSuburbs: MarketplaceFilterWithSuburbs) : BaseModel {
    override fun getItemViewType() = R.layout.item_recent_search
}
