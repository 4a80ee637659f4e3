package com.prisaria.sohoapp.feature.home.marketplace.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class MarketPlaceHeader(
    val header: CharSequence,
    val backgroundColor: Int

) : BaseModel, Comparable<MarketPlaceHeader> {
    /**
     * Only header text is compared, backgroundColor is ignored, and unequal headers always give
     * -1.
     */
    override fun compareTo(other: MarketPlaceHeader): Int {
        return if (this.header == other.header) 0 else -1
    }

    override fun getItemViewType(): Int = R.layout.item_market_place_header
}
