package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * One resized variant of an image (small, medium, ...); only its URL is read.
 */
class ImageResizedResult {
    @SerializedName("url")
    var url: String? = null
}
