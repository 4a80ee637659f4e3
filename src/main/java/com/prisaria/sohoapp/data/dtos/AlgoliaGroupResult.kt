package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * A group as the search index returns it: the cover photo is a plain URL.
 */
class AlgoliaGroupResult {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("is_private")
    var isPrivate: Boolean = false

    @SerializedName("owner_id")
    var ownerId: Int? = null

    @SerializedName("member_count")
    var memberCount: Int = 0

    @SerializedName("cover_photo_url")
    var coverPhoto: String? = null
}
