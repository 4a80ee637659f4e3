/*
 * Gson fills these mutable nullable fields from a link preview JSON object, and keys absent from
 * the payload stay null.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class HybridGraphObjectResult {
    /**
     * The JSON key is "url", not "site_url", despite the Kotlin name.
     */
    @SerializedName("url")
    var ogSiteUrl: String? = null

    @SerializedName("type")
    var ogType: String? = null

    /**
     * Height and width arrive as strings, so callers must parse them before any size arithmetic.
     */
    @SerializedName("imageHeight")
    var imageHeight: String? = null

    @SerializedName("imageWidth")
    var imageWidth: String? = null

    @SerializedName("title")
    var ogTitle: String? = null

    @SerializedName("description")
    var ogDescription: String? = null

    @SerializedName("image")
    var ogImage: String? = null

    @SerializedName("site_name")
    var ogSiteName: String? = null

    @SerializedName("video")
    var video: String? = null

    @SerializedName("favicon")
    var favicon: String? = null
}
