/*
 * Holds one video record as Gson reads it from JSON, each field bound to its SerializedName key;
 * keys missing from the JSON keep the defaults shown, so sizes stay 0, strings empty and links
 * null.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class VideoResult {
    @SerializedName("id")
    var id = 0

    @SerializedName("url")
    var url: String? = null

    @SerializedName("video_upload_token")
    var videoUploadToken: VideoUploadTokenResult? = null

    @SerializedName("size_ratio_width")
    var width = 0

    @SerializedName("size_ratio_height")
    var height = 0

    @SerializedName("source_type")
    var sourceType: String = ""

    @SerializedName("duration")
    var duration: String = ""

    @SerializedName("upside_down")
    var upsideDown = false

    @SerializedName("should_rotate")
    var shouldRotate = false

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null
}
