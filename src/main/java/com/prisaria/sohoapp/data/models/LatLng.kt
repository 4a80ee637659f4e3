package com.prisaria.sohoapp.data.models

/**
 * A point in degrees, independent of the maps SDK's own LatLng.
 */
data class LatLng(val lat: Double, val lng: Double)
