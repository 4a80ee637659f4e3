package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * The user fields every user payload carries. UserResult extends it, so Gson fills these keys for
 * both.
 */
open class BasicUserResult {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("bio")
    var bio: String? = null

    /**
     * ISO 8601 date as sent; converters parse it.
     */
    @SerializedName("dob")
    var dateOfBirth: String? = null

    @SerializedName("avatar")
    var avatar: ImageResult? = null

    @SerializedName("profile_cover")
    var profileCover: ImageResult? = null
}
