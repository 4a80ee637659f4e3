/*
 * Wraps a listing's description text as one list row. Its layout resource id is its view type.
 */
package com.prisaria.sohoapp.feature.listing

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class ListingDetailDescriptionItem(val description: String) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_listing_detail_description
    }
}
