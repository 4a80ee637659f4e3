package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * An absent id reads as 0. The file url is nested under "file".
 */
class AttachmentResult {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("width")
    var width: Int? = null

    @SerializedName("height")
    var height: Int? = null

    @SerializedName("file")
    var file: FileResult? = null
}
