/*
 * Immutable parameter bundle for a similar-properties query: coordinates, listing and bedroom
 * filters, and paging values.
 */
package com.prisaria.sohoapp.data.dtos

data class SimilarPropertiesRequest(
    val propertyId: Int,
    val lat: Float,
    val lng: Float,
    val listingTypes: List<String>,
    val country: String,
    val bedRoomCount: Double,
    val page: Int,
    val perPage: Int
)
