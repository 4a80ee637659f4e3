/*
 * Callback contract through which map view holders report the coordinates behind a map tap.
 */
package com.prisaria.sohoapp.feature.listing.viewholder

import com.google.android.gms.maps.model.LatLng

interface LocationMapOnClickListener{
    fun onMapClicked(latLng: LatLng)
}
