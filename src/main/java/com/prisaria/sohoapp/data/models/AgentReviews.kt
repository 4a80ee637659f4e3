/*
 * Gson wrapper reading the response's "data" key into optional reviewsData.
 */
package com.prisaria.sohoapp.data.models

import com.google.gson.annotations.SerializedName

data class AgentReviews(
    @SerializedName("data")
    val reviewsData: ReviewsData? = null
)
