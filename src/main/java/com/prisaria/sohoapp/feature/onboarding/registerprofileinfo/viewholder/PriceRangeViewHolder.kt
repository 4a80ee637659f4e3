/*
 * Binds a PriceRangeSlider to a PriceRangeItem. The item's locale, if set, and its min and max
 * seed the slider. Each slider change is written back into the item and passed to listener as
 * (min, max).
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.viewholder

import android.view.View
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.extensions.onPriceUpdated
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model.PriceRangeItem
import com.prisaria.sohoapp.views.PriceRangeSlider

class PriceRangeViewHolder(
    val containerView: View, val listener: PriceRangeUpdateListener
) : BaseViewHolder<PriceRangeItem>(containerView) {

    @BindView(R.id.sb_price_range)
    lateinit var sbPriceRange: PriceRangeSlider

    override fun onBindViewHolder(model: PriceRangeItem?) {
        model?.let {
            it.locale?.let { locale -> sbPriceRange.setLocale(locale) }
            sbPriceRange.setInitialValues(it.minValue, it.maxValue)
        }

        // The callback is registered even when model is null, in which case only listener sees the
        // new prices.
        sbPriceRange.onPriceUpdated { minPrice, maxPrice ->
            model?.maxValue = maxPrice
            model?.minValue = minPrice


            listener.onPriceChanged(minPrice, maxPrice)
        }
    }

    interface PriceRangeUpdateListener {
        fun onPriceChanged(minPrice: Int, maxPrice: Int)
    }
}
