/*
 * Gson model for a social link: icon, type and url strings, all nullable.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches.empty

import com.google.gson.annotations.SerializedName

data class SocialItem(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("url") val url: String? = null
)
