/*
 * Callback for a tapped search prediction, giving the view-holder type and its suburb.
 */
package com.prisaria.sohoapp.search

import com.prisaria.sohoapp.database.entities.Suburb
import com.prisaria.sohoapp.feature.properties.search.enums.SearchViewHolderType

interface OnPredictionItemClickedListener {
    fun onPredictionItemClicked(viewHolderType: SearchViewHolderType, suburb: Suburb)

}
