/*
 * Wraps one nearest Station as a row drawn with item_closest_train_station, the layout
 * ListingNearestStationsAdapter inflates for every row.
 */
package com.prisaria.sohoapp.feature.listing

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.Station

class ListingClosestTrainStationItem(val nearestStation: Station) :
    BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_closest_train_station
    }
}
