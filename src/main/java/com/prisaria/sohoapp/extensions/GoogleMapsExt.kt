/*
 * Draws one location on a Google map, optionally centring the camera on it first. A masked
 * location becomes a filled, strokeless circle, and any other location becomes a marker passed to
 * sohoStyle. Each call adds a new shape without removing earlier ones.
 */
package com.prisaria.sohoapp.extensions

import android.content.res.Resources

import androidx.core.content.res.ResourcesCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.prisaria.sohoapp.R

fun GoogleMap.showMarkerOrCircle(
    latLng: LatLng,
    isMasked: Boolean,
    resources: Resources,
    radius: Double = 160.0,
    isExtended: Boolean = false,
    snapToMarker: Boolean = false
) {
    // snapToMarker centres the camera on the location first, keeping the current zoom.
    if (snapToMarker) {
        this.moveCamera(CameraUpdateFactory.newLatLng(latLng))
    }
    if (isMasked) {
        // The radius is in metres, so by default the circle spans 320 m across.
        this.addCircle(
            CircleOptions()
                .center(latLng)
                .radius(radius)
                .fillColor(ResourcesCompat.getColor(resources, R.color.mapCircleFill, null))
                .strokeWidth(0f)
        )
    } else {
        // If addMarker returns null, styling is skipped. The values 0 and isExtended pass to
        // sohoStyle unchanged.
        this.addMarker(
            MarkerOptions()
                .position(latLng)
        )?.sohoStyle(resources, 0, isExtended)
    }
}
