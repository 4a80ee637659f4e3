/*
 * Gson model for an author's profile. Each property reads the JSON key in its annotation, any may
 * be null, and list entries may be null.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches.empty

import com.google.gson.annotations.SerializedName

data class AuthorInfo(
    @SerializedName("social") val social: List<SocialItem?>? = null,
    @SerializedName("awards") val awards: List<AwardsItem?>? = null,
    @SerializedName("contact") val contact: Contact? = null,
    @SerializedName("photo") val photo: String? = null,
    @SerializedName("description") val description: String? = null
)
