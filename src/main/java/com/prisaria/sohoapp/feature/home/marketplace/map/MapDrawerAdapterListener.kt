/*
 * Callbacks the map drawer adapter makes when a card or its video, photo or floor-plan count is
 * tapped, each passing the tapped listing.
 */
package com.prisaria.sohoapp.feature.home.marketplace.map

import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing

interface MapDrawerAdapterListener {
  fun onPropertyClicked(listing: Listing)
  fun onPlayVideoClicked(listing: Listing)
  fun onPhotoCountClicked(listing: Listing)
  fun onFloorPlanCountClicked(listing: Listing)
}
