/*
 * Gson fills one address search hit from the keys named in @SerializedName; only fullAddress has a
 * non-null starting value.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * An address hit from the search index.
 */
class AlgoliaAddressResult {
    /**
     * A hit without full_address therefore reads as an empty string rather than null.
     */
    @SerializedName("full_address")
    var fullAddress: String = ""

    @SerializedName("building_name")
    var buildingName: String? = null

    @SerializedName("suburb")
    var suburb: String? = null

    @SerializedName("postcode")
    var postcode: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null
}
