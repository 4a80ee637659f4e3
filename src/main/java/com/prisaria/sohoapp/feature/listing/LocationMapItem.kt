/*
 * Wraps a location and an optional building name as a list model drawn with the map row layout.
 */
package com.prisaria.sohoapp.feature.listing

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.Location

class LocationMapItem(
    val location: Location,
    val buildingName: String?
) : BaseModel {
    override fun getItemViewType() = R.layout.item_map
}
