/*
 * Holds the mutable minimum, maximum and rent payment frequency for the rent price row, which its
 * view holder writes back when the slider changes.
 */
package com.prisaria.sohoapp.feature.properties.filter.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel

class FilterRentPriceRangeItem(var minValue: Int, var maxValue: Int, var rentPaymentFrequency: String): BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_filter_rent_price_range
    }
}
