/*
 * Gson target for a response that carries counts, interested areas and a list of Matches; every
 * parameter has a default, so Kotlin generates a no-argument constructor and absent keys keep
 * those defaults.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

data class MatchesResults(
    @SerializedName("total")
    val total: Int? = null,

    @SerializedName("interacted_count")
    val interactedCount: Int? = null,

    @SerializedName("interested_areas")
    val interestedAreas: List<InterestedArea>? = null,

    @SerializedName("not_interested")
    val notInterested: List<Any>? = null,

    @SerializedName("matches")
    val matches: List<Matches> = listOf()
)
