package com.prisaria.sohoapp.feature.home.marketplace.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class MarketPlaceHeader(
    val header: CharSequence,
    val backgroundColor: Int

) : BaseModel, Comparable<MarketPlaceHeader> {
    /**
     * Only header text is compared, backgroundColor is ignored, and unequal headers are ordered
     * by their text.
     */
    override fun compareTo(other: MarketPlaceHeader): Int {
        return this.header.toString().compareTo(other.header.toString())
    }

    override fun getItemViewType(): Int = R.layout.item_market_place_header
}
