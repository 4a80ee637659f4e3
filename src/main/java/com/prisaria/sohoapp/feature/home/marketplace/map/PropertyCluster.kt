/*
 * Groups listings at one map position and picks a title for its marker.
 */
package com.prisaria.sohoapp.feature.home.marketplace.map

import com.google.android.gms.maps.model.LatLng
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing

class PropertyCluster(val properties: MutableList<AlgoliaPropertyListing>, val position: LatLng, val isExtended: Boolean) {

  var title = ""
  init {
    // The title is set once at construction, so later changes to properties do not update it.
    val listingWithBuildingName = properties.firstOrNull { it.buildingName != null }
    // Order of choice: the first non-null building name; otherwise a count when there is more than
    // one listing; otherwise the single listing's first address line; otherwise "Listings". For
    // example, two listings without building names give "Listings (2)".
    title = when {
      listingWithBuildingName?.buildingName != null -> listingWithBuildingName.buildingName!!
      properties.size > 1 -> "Listings (${this.properties.size})"
      else -> properties.firstOrNull()?.location?.addressLine1 ?: "Listings"
    }
  }

}
