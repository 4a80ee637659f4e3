/*
 * Holds auction details for a listing row: an onsite flag, an optional time and an optional
 * off-site location, shown with the auction detail layout.
 */
package com.prisaria.sohoapp.feature.listing

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.Location

class ListingAuctionDetailItem(
    val isOnsite: Boolean,
    val auctionTime: Long?,
    val offSiteLocation: Location?
) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_auction_detail
    }
}
