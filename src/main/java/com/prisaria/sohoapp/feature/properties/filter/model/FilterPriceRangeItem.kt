/*
 * Carries the state of one price range row: a fixed picker mode, a mutable min/max price pair, an
 * optional rent payment frequency and an optional locale. The price range layout id is its view
 * type.
 */
package com.prisaria.sohoapp.feature.properties.filter.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.views.PriceRangePicker
import java.util.Locale

class FilterPriceRangeItem(val mode: PriceRangePicker.Mode,
                           var priceRange: Pair<Int, Int>,
                           var rentPaymentFrequency: String?,
                           val locale: Locale?): BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_filter_price_range
    }
}
