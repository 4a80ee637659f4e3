package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

/**
 * An area with its polygon. Each inner coordinates list is one ring, read in (lat, lng) pairs.
 */
class AreaResult {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("state")
    var state: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("country_iso")
    var countryIso: String? = null

    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null

    @SerializedName("facet_type")
    var facetType: String? = null

    @SerializedName("rha_suburbs")
    var rhaSuburbs: List<SuburbStatisticResult>? = null

    @SerializedName("coordinates")
    var coordinates: List<List<Double>>? = null
}
