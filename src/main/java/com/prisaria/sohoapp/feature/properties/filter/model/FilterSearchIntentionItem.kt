/*
 * Holds the mutable buy or rent search intention for the intention row, whose view holder checks
 * the matching radio button from this value.
 */
package com.prisaria.sohoapp.feature.properties.filter.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.enums.SearchIntention

class FilterSearchIntentionItem(var intention: SearchIntention): BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_filter_intention
    }
}
