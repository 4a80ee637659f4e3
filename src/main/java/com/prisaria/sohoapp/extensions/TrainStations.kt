/*
 * Holds one train station's optional area id, name, meta, country and distance.
 */
package com.prisaria.sohoapp.extensions

data class TrainStations(
val area_id: Int? = null,
val name: String? = null,
val meta: Meta? = null,
val country: String? = null,
val distance: Double? = null
)
