/*
 * Search header list row with header text and display flags. By default it shows no attribution
 * and no clear action, and it is compact.
 */
package com.prisaria.sohoapp.search.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

/**
 * A Header item for location search
 */
class SearchHeaderItem(val header: String, val showAttribution: Boolean = false, val showClearAction: Boolean = false, val isCompact : Boolean = true) :
    BaseModel {
    override fun getItemViewType() = R.layout.item_search_header
}
