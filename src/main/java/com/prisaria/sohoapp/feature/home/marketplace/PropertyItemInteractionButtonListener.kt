/*
 * Callback for an interaction button click on a property listing, passing the interaction type,
 * the selected flag and the listing.
 */
package com.prisaria.sohoapp.feature.home.marketplace

import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing

interface PropertyItemInteractionButtonListener {
    fun onInteractionButtonClick(
        interactionType: PropertyInteraction,
        selected: Boolean,
        propertyListing: Listing,
    )
}
