package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * A comment; the dates stay ISO 8601 strings, Converter.toComment parses them.
 */
class CommentResult {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("author")
    var author: UserResult? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null
}
