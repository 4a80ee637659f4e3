/*
 * Holds a mutable flag for whether a suburb summary is shown, with the matching layout id as the
 * row's view type.
 */
package com.prisaria.sohoapp.feature.properties.filter.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class FilterShowSuburbSummaryItem(var show: Boolean): BaseModel {

    override fun getItemViewType(): Int {
        return R.layout.item_show_suburb_summary
    }
}
