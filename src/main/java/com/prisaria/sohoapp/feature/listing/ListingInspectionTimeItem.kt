/*
 * Wraps one InspectionTime as a row; ListingInspectionTimeAdapter casts its rows to this type and
 * passes the InspectionTime to its click callback.
 */
package com.prisaria.sohoapp.feature.listing

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.InspectionTime

class ListingInspectionTimeItem(val inspectionTime: InspectionTime) :
    BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_listing_inspection_time
    }
}
