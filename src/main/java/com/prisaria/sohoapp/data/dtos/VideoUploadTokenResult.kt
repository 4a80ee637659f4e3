/*
 * Carries upload token data read from JSON by Gson; every field is nullable, so an absent key
 * leaves it null.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class VideoUploadTokenResult {
    @SerializedName("token")
    var token: String? = null

    @SerializedName("file_id")
    var fileId: Int? = null

    @SerializedName("token_object")
    var tokenObject: Map<String, String>? = null
}
