/*
 * List model pairing a stored Location with a mutable checked flag that starts false.
 */
package com.prisaria.sohoapp.feature.home.marketplace.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.database.entities.Location

class RecentLocationItem(val location: Location, var isChecked: Boolean = false) : BaseModel {
    override fun getItemViewType(): Int = R.layout.item_recent_location
}
