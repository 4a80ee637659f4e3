/*
 * Adapts a two-argument lambda into the slider's price-range listener, so callers receive each new
 * minimum and maximum, while rent payment frequency changes reach the listener and are dropped.
 */
package com.prisaria.sohoapp.extensions

import com.prisaria.sohoapp.views.PriceRangeSlider

fun PriceRangeSlider.onPriceUpdated(onPriceUpdated: (minValue: Int, maxValue: Int) -> Unit): Unit =
    setPriceRangeUpdateListener(object : PriceRangeSlider.PriceRangeUpdateListener {
        override fun onPriceUpdated(minValue: Int, maxValue: Int) {
            onPriceUpdated.invoke(minValue, maxValue)
        }

        override fun onRentPaymentFrequencyChanged(rentPaymentFrequency: String) {
            // Frequency changes are not handled here
        }
    })
