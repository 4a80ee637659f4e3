/*
 * Snake_case property names are the keys the parser must match, because no serialized-name
 * annotations are given.
 */
package com.prisaria.sohoapp.data.dtos

import com.prisaria.sohoapp.data.models.Area

data class InterestedArea(
    val area: Area,
    val area_id: Int,
    val country: String,
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val place_id: Any,
    val postcode: String,
    val state: Any,
    val suburb: Any
)
