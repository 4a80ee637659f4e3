/*
 * Agent profile summary deserialised with Gson, which maps snake_case JSON keys onto camelCase
 * properties. Every field is nullable, so any missing key leaves its property null. ratingCount is
 * a Double, while reviewsCount is an Int.
 */
package com.prisaria.sohoapp.data.models

import com.google.gson.annotations.SerializedName

data class AgentInfo(
        @SerializedName("full_name")
        val fullName: String? = null,
        @SerializedName("avatar_url")
        val avatarUrl: String? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("banner_image")
        val bannerImage: String? = null,
        @SerializedName("slug")
        val slug: String? = null,
        @SerializedName("agent_bg_colour")
        val agentBgColour: String? = null,
        @SerializedName("rating_count")
        val ratingCount: Double? = null,
        @SerializedName("reviews_count")
        val reviewsCount: Int? = null
)
