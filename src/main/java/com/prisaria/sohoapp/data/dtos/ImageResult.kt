/*
 * Holds one image as a base url plus nullable resized variants, each keyed by the size name in the
 * JSON.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class ImageResult {
    @SerializedName("small")
    var small: ImageResizedResult? = null

    @SerializedName("medium")
    var medium: ImageResizedResult? = null

    @SerializedName("large")
    var large: ImageResizedResult? = null

    @SerializedName("medium_large")
    var mediumLarge: ImageResizedResult? = null

    @SerializedName("thumbnail")
    var thumbnail: ImageResizedResult? = null

    /**
     * Only this field is a bare string rather than a resized variant.
     */
    @SerializedName("url")
    var url: String? = null

    /**
     * The JSON key uses a hyphen, unlike the underscore in "medium_large".
     */
    @SerializedName("medium-small")
    var mediumSmall: ImageResizedResult?= null

    @SerializedName("full")
    var full: ImageResizedResult? = null
}
