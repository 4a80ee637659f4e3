/*
 * Row model for a rent price range: editable minimum, maximum and payment frequency string, an
 * optional locale, and its layout id as view type.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import java.util.Locale

class RentPriceRangeItem(var minValue: Int, var maxValue: Int, var rentPaymentFrequency: String, val locale: Locale? = null) : BaseModel {
    override fun getItemViewType(): Int {
        return R.layout.item_rent_price_range_looking_at
    }
}
