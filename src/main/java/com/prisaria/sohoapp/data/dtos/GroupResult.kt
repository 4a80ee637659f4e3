/*
 * Gson fills one group from the keys named in @SerializedName; a missing id reads 0 and a missing
 * flag reads false.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * The dates stay ISO 8601 strings; Group converts them to milliseconds.
 */
class GroupResult {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("is_private")
    var isPrivate: Boolean = false

    /**
     * Nullable here, whereas the search-index group defaults member count to 0.
     */
    @SerializedName("member_count")
    var memberCount: Int? = null

    /**
     * A full image object here; the search-index group carries only a URL.
     */
    @SerializedName("cover_photo")
    var coverPhoto: ImageResult? = null

    @SerializedName("owner_id")
    var ownerId: Int? = null

    @SerializedName("is_member")
    var isMember: Boolean = false

    @SerializedName("web_url")
    var webUrl: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null
}
