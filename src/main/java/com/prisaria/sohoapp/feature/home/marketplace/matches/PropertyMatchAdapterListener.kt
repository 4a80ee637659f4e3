/*
 * Callbacks that a property-match list raises for user actions. Most take the whole Listing, while
 * score takes only an id and update time, and share takes only a web link.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches

import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing

interface PropertyMatchAdapterListener {
    fun onPropertyClick(listing: Listing)
    fun onPhotoClick(listing: Listing)
    fun onVideoClick(listing: Listing)
    fun onMapClicked(listing: Listing)
    fun onFloorPlanClick(listing: Listing)
    fun onVrVideoClick(listing: Listing)
    fun onScoreClicked(propertyId: Int, updatedAt: String?)
    fun onShareClicked(webLink: String)
}
