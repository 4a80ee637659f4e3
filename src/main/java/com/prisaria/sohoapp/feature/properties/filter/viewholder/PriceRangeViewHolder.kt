/*
 * Pushes a price-range filter item into a PriceRangePicker. It sets the mode first, then the rent
 * payment frequency and locale if they are present, and then the min and max values from the
 * item's pair. Nothing is read back from the picker here.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder

import android.view.View
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.properties.filter.model.FilterPriceRangeItem
import com.prisaria.sohoapp.views.PriceRangePicker

class PriceRangeViewHolder(private val containerView: View) :
    BaseViewHolder<FilterPriceRangeItem>(containerView) {
    @BindView(R.id.price_range_picker)
    lateinit var priceRangePicker: PriceRangePicker

    override fun onBindViewHolder(model: FilterPriceRangeItem?) {
        model?.let {
            priceRangePicker.setMode(it.mode)
            // A null frequency or locale is skipped, not cleared, so the picker keeps the value it
            // held from an earlier bind.
            it.rentPaymentFrequency?.let { frequency ->
                priceRangePicker.setRentPaymentFrequency(frequency)
            }
            it.locale?.let { l ->
                priceRangePicker.setLocale(l)
            }
            priceRangePicker.populateView(
                it.priceRange.first,
                it.priceRange.second
            )
        }

    }

    /**
     * Callback shape for a changed rent payment frequency string and an updated min/max price
     * pair.
     */
    interface OnPriceRangeChangedListener {
        fun onRentPaymentFrequencyChanged(rentPaymentFrequency: String)
        fun onPriceUpdated(minValue: Int, maxValue: Int)
    }
}
