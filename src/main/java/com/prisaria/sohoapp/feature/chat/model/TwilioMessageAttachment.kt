package com.prisaria.sohoapp.feature.chat.model

import com.google.gson.annotations.SerializedName

/**
 * The attributes of a chat message that carries an image: the file sent with it (the file's bytes
 * travel as the message's media). A message without a file, or with size 0, has no attachment.
 */
data class TwilioMessageAttachment(
    @SerializedName("file")
    val file: AttachmentFile? = null
) {
    data class AttachmentFile(
        @SerializedName("name")
        val name: String? = null,

        @SerializedName("content_type")
        val contentType: String? = null,

        @SerializedName("size")
        val size: Long = 0,

        @SerializedName("width")
        val width: Int? = null,

        @SerializedName("height")
        val height: Int? = null
    )
}
