/*
 * Gson-read photo entry pairing an id and display order with a nested image; absent keys stay
 * null.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class PhotoResult {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("display_order")
    var displayOrder: Int? = null

    @SerializedName("image")
    var image: ImageResult? = null
}
