/*
 * Wraps area dimensions as a list model drawn with the property size row layout.
 */
package com.prisaria.sohoapp.feature.listing

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.AreaDimensions

class PropertySizeInfoItem(
    val areaDimensions: AreaDimensions
) : BaseModel {
    override fun getItemViewType() = R.layout.item_property_size
}
