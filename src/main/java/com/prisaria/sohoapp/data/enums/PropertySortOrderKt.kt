/*
 * Maps each sort order to the string resource id of its label; the when names all four constants
 * with no else, so a newly added order fails to compile until it gets a branch here.
 */
@file:JvmName("PropertySortOrderKt")

package com.prisaria.sohoapp.data.enums

import androidx.annotation.StringRes
import com.prisaria.sohoapp.R

@StringRes
fun PropertySortOrder.toDisplayableStringRes() = when (this) {
    PropertySortOrder.Personalized -> R.string.market_order_optimised_for_you
    PropertySortOrder.MostRecent -> R.string.market_order_newest_to_oldest
    PropertySortOrder.HighestPrice -> R.string.market_order_high_to_low
    PropertySortOrder.LowestPrice -> R.string.market_order_low_to_high
}
