/*
 * Gson fills one suburb from the keys named in @SerializedName; every field is nullable, so a
 * missing id, name or coordinate leaves null rather than 0 or an empty string.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class SuburbResult {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null

    @SerializedName("place_id")
    var placeId: String? = null
}
