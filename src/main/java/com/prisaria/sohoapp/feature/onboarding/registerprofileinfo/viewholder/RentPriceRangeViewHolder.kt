/*
 * Binds a PriceRangeSlider to a RentPriceRangeItem as PriceRangeViewHolder does, and also seeds
 * and tracks the rent payment frequency. One slider listener object carries both price and
 * frequency changes back into the item and on to listener.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.viewholder

import android.view.View
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.onboarding.registerprofileinfo.model.RentPriceRangeItem
import com.prisaria.sohoapp.views.PriceRangeSlider

class RentPriceRangeViewHolder(
    val containerView: View, val listener: RentPriceRangeUpdateListener
) : BaseViewHolder<RentPriceRangeItem>(containerView) {

    @BindView(R.id.sb_price_range)
    lateinit var sbPriceRange: PriceRangeSlider

    override fun onBindViewHolder(model: RentPriceRangeItem?) {
        model?.let {
            it.locale?.let { locale -> sbPriceRange.setLocale(locale) }
            sbPriceRange.setInitialValues(it.minValue, it.maxValue)
            sbPriceRange.setRentTypeSelected(it.rentPaymentFrequency)
        }

        // A new listener object is passed on each bind and captures that bind's model. With a null
        // model, changes reach only listener.
        sbPriceRange.setPriceRangeUpdateListener(object :
            PriceRangeSlider.PriceRangeUpdateListener {
            override fun onPriceUpdated(minValue: Int, maxValue: Int) {
                model?.maxValue = maxValue
                model?.minValue = minValue

                listener.onRentPriceChanged(minValue, maxValue)
            }

            // Frequency changes update the item and go to onRentFrequencyChanged, separately from
            // price updates.
            override fun onRentPaymentFrequencyChanged(rentPaymentFrequency: String) {
                model?.rentPaymentFrequency = rentPaymentFrequency
                listener.onRentFrequencyChanged(rentPaymentFrequency)
            }

        })
    }

    interface RentPriceRangeUpdateListener {
        fun onRentPriceChanged(minPrice: Int, maxPrice: Int)

        fun onRentFrequencyChanged(frequency: String)
    }
}
