/*
 * Holds the map search row state: an optional centre position, a mutable radius and a fixed flag
 * for whether the map is visible.
 */
package com.prisaria.sohoapp.feature.properties.filter.model

import com.google.android.gms.maps.model.LatLng
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class FilterSearchMapItem(val latLng: LatLng?, var radius: Int, val isMapVisible: Boolean): BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_filter_search_map
    }
}
