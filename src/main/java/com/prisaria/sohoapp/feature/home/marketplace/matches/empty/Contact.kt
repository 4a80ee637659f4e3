/*
 * Gson model for mobile and home contact strings, either possibly null.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches.empty

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("home") val home: String? = null
)
