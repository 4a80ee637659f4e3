/*
 * Row model with an editable minimum and maximum price and an optional locale; its layout id is
 * the view type.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import java.util.Locale

class PriceRangeItem(var minValue: Int, var maxValue: Int, val locale: Locale? = null) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_price_range_looking_at
    }
}
