/*
 * Gson fills one followed area from the keys named in @SerializedName; every field is nullable, so
 * a missing key leaves null rather than 0 or an empty string.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * An area the user follows or searches in.
 */
class InterestedAreaResult {
    @SerializedName("id")
    var id: Int? = null

    /**
     * areaId is a separate key from the record's own id.
     */
    @SerializedName("area_id")
    var areaId: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("suburb")
    var suburb: String? = null

    @SerializedName("state")
    var state: String? = null

    @SerializedName("postcode")
    var postcode: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("place_id")
    var placeId: String? = null

    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null
}
