/*
 * Property row that always shows the follow control and otherwise binds exactly like
 * PropertyViewHolder.
 */
package com.prisaria.sohoapp.feature.home.marketplace.viewholder

import android.view.View

class MarketPlacePropertyViewHolder(
    itemView: View, onPropertyClicked: ((Listing) -> Unit)? = null
) : PropertyViewHolder(itemView, showFollow = true, onPropertyClicked) {

    /**
     * Adds no behaviour of its own beyond the superclass binding.
     */
    override fun onBindViewHolder(listing: Listing) {
        super.onBindViewHolder(listing)
    }
}
