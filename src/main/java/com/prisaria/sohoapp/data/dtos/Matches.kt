/*
 * Describes one matched listing by id with its criteria and scores; the nested MatchCriteria must
 * also be Serializable for serialization to succeed.
 */
package com.prisaria.sohoapp.data.dtos

import java.io.Serializable

data class Matches(
    val algolia_query_id: String,
    val extended: Boolean,
    val interaction_type: Any,
    var match_criteria: MatchCriteria,
    var property_listing_id: Int,
    val recency: Int,
    val weighted_score: Int
):Serializable
