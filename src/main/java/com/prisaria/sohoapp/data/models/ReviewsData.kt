package com.prisaria.sohoapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * The "data" object of an agent's reviews response.
 */
data class ReviewsData(
    @SerializedName("reviews")
    val reviews: List<ReviewsItem>? = null
)
