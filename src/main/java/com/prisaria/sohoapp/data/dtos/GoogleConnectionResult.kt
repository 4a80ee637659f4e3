/*
 * Gson fills these six string fields from the JSON keys named in @SerializedName; none has a
 * default other than null.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every field may be absent; Converter.toGoogleConnection turns null into "".
 */
class GoogleConnectionResult {
    @SerializedName("email")
    var email: String? = null

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("mobile")
    var mobile: String? = null

    /**
     * The avatar comes as a plain URL string, not an image object.
     */
    @SerializedName("avatar_url")
    var avatarUrl: String? = null

    @SerializedName("provider")
    var provider: String? = null
}
