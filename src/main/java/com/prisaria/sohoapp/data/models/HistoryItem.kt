/*
 * Holds one listing interaction read by Gson from snake_case JSON keys, keeping the timestamps as
 * unparsed strings and the query id as an untyped value.
 */
package com.prisaria.sohoapp.data.models

import com.google.gson.annotations.SerializedName
import com.prisaria.sohoapp.data.dtos.MatchCriteria

/**
 * Built in Kotlin with no arguments, the listing id is 0 and the interaction type is the text n/a.
 */
data class HistoryItem(
    @SerializedName("match_criteria")
    val matchCriteria: MatchCriteria? = null,
    @SerializedName("algolia_query_id")
    val algoliaQueryId: Any? = null,
    @SerializedName("matches_updated_at")
    val matchesUpdatedAt: String? = null,
    @SerializedName("property_listing_id")
    val propertyListingId: Int = 0,
    @SerializedName("interaction_type")
    val interactionType: String = "n/a",
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("interacted_at")
    val interactedAt: String? = null
)
