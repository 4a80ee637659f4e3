/*
 * Nullable holder for one nearby station: area id, name, station codes, country and distance.
 */
package com.prisaria.sohoapp.extensions

data class PropertyClosestStations(
    val area_id: Int? = null,
    val name: String? = null,
    val station_codes: List<String?>? = null,
    val country: String? = null,
    val distance: Double? = null
)
