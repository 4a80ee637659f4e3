package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * A property in short form, as a notification operand carries it: ids, the type and the listing's
 * title, address and cover image.
 */
class BasicPropertyResult {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("property_id")
    var propertyId: Int? = null

    /**
     * The property type key, e.g. "house" or "apartment".
     */
    @SerializedName("type_of_property")
    var type: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("cover_image")
    var coverImage: ImageResult? = null
}
