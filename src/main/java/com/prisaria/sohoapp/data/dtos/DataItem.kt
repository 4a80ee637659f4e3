/*
 * Holds one travel record linking a property listing to a favourite destination, with walking,
 * cycling and driving distances and durations read from snake_case JSON keys.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a JSON object missing any key still maps and
 * leaves that property null.
 */
data class DataItem(

    @SerializedName("walking_distance")
    val walkingDistance: Double? = null,

    @SerializedName("cycling_duration")
    val cyclingDuration: Int? = null,

    @SerializedName("favorite_destination_id")
    val favoriteDestinationId: Int? = null,

    @SerializedName("property_listing_id")
    val propertyListingId: Int? = null,

    @SerializedName("walking_duration")
    val walkingDuration: Int? = null,

    @SerializedName("driving_duration")
    val drivingDuration: Int? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("driving_distance")
    val drivingDistance: Double? = null,

    @SerializedName("cycling_distance")
    val cyclingDistance: Double? = null
)
