/*
 * Holds the header text for one filter list row and returns the header layout resource id as its
 * view type.
 */
package com.prisaria.sohoapp.feature.properties.filter.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class FilterHeaderItem(val header: String): BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_new_filter_header
    }
}
