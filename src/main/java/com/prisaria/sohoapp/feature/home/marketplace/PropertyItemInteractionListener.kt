/*
 * Callback for a click on a property's interaction view, passing that view, the selected flag and
 * the listing.
 */
package com.prisaria.sohoapp.feature.home.marketplace

import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.views.PropertyInteractionView

interface PropertyItemInteractionListener {
    fun onInteractionViewClick(
        interactionView: PropertyInteractionView,
        selected: Boolean,
        propertyListing: Listing,
    )
}
