/*
 * Gson model for a single award: description, photo and title, each null when its key is absent.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches.empty

import com.google.gson.annotations.SerializedName

data class AwardsItem(
    @SerializedName("description") val description: String? = null,
    @SerializedName("photo") val photo: String? = null,
    @SerializedName("title") val title: String? = null
)
