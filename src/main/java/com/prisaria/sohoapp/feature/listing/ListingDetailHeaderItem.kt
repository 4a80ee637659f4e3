/*
 * Wraps a Property as the listing row drawn with the listing detail header layout, whose id is
 * also its view type.
 */
package com.prisaria.sohoapp.feature.listing

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.Property

class ListingDetailHeaderItem(val property: Property) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_listing_detail_header
    }
}
