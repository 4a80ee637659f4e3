/*
 * Wraps a LocationSuggestion as a list model for the search result layout, with a mutable checked
 * flag that drives the tick.
 */
package com.prisaria.sohoapp.feature.properties.search.viewholder

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class LocationSuggestionItem(
    val locationSuggestion: LocationSuggestion,
    var isChecked: Boolean = false
) :
    BaseModel {

    override fun getItemViewType(): Int {
        return R.layout.item_search_result
    }

}
