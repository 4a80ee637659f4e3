/*
 * Drives a price range slider from a rent price item and pushes slider changes both back into that
 * item and out to a shared listener. Each bind loads the stored min, max and rent frequency into
 * the slider. It then installs a new update listener that captures the current model, so edits
 * made later update whichever item was last bound to this row.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder

import android.view.View
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.feature.properties.filter.model.FilterRentPriceRangeItem
import com.prisaria.sohoapp.views.PriceRangeSlider

class FilterRentPriceRangeViewHolder(private val containerView: View,
                                     private val onPriceRangeChangedListener: PriceRangeViewHolder.OnPriceRangeChangedListener)
    : BaseViewHolder<FilterRentPriceRangeItem>(containerView) {

    @BindView(R.id.sb_price_range)
    lateinit var sbPriceRange: PriceRangeSlider

    override fun onBindViewHolder(model: FilterRentPriceRangeItem?) {
        // Only a non-null model seeds the slider; otherwise it keeps whatever values it last
        // showed.
        model?.let {
            sbPriceRange.setInitialValues(it.minValue, it.maxValue)
            sbPriceRange.setRentTypeSelected(it.rentPaymentFrequency)
        }
        // The listener is replaced on every bind, so a recycled holder never writes into an item
        // it showed earlier.
        sbPriceRange.setPriceRangeUpdateListener(object : PriceRangeSlider.PriceRangeUpdateListener {
            override fun onPriceUpdated(minValue: Int, maxValue: Int) {
                // The item is updated before the outer listener is told, so anything it reads from
                // the item already sees the new range.
                model?.maxValue = maxValue
                model?.minValue = minValue
                onPriceRangeChangedListener.onPriceUpdated(minValue, maxValue)
            }

            // The frequency is stored on the item before it is forwarded to the outer listener, in
            // the same order as price updates.
            override fun onRentPaymentFrequencyChanged(rentPaymentFrequency: String) {
                model?.rentPaymentFrequency = rentPaymentFrequency
                onPriceRangeChangedListener.onRentPaymentFrequencyChanged(rentPaymentFrequency)
            }

        })

    }

}
