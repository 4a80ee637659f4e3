/*
 * Holds the keyword text for the keyword search row; the text is mutable, and the row's layout
 * resource id serves as its view type.
 */
package com.prisaria.sohoapp.feature.properties.filter.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class FilterKeywordSearchItem(var keywords: String): BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_filter_keyword_search
    }
}
