/*
 * Restyles a map marker by replacing its icon with a marker background bitmap that has the count
 * drawn in white at its centre. Each call sets a new icon, so switching between the normal,
 * extended and selected looks means calling the matching function again.
 */
package com.prisaria.sohoapp.extensions

import android.content.res.Resources
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.prisaria.sohoapp.R

/**
 * A count of 1 or less draws no number, only the background; isExtended picks the extended
 * background.
 */
fun Marker.sohoStyle(resources: Resources, count: Int, isExtended: Boolean) {
    setIcon(
        BitmapDescriptorFactory.fromBitmap(
            bitmapFrom(
                resources,
                if (isExtended)
                    R.drawable.bg_map_marker_extended
                else
                    R.drawable.bg_map_marker
            ).withCenteredText(
                resources,
                text = if (count > 1) count.toString() else "",
                size = 13F,
                color = R.color.white
            )
        )
    )
}

fun Marker.selectedStyle(resources: Resources, count: Int) {
    setIcon(
        BitmapDescriptorFactory.fromBitmap(
            bitmapFrom(resources, R.drawable.bg_map_marker_selected).withCenteredText(
                resources,
                text = if (count > 1) count.toString() else "",
                size = 13F,
                color = R.color.white
            )
        )
    )
}
