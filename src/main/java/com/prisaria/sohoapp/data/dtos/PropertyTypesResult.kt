package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

class PropertyTypesResult {
    @SerializedName("key")
    var key: String? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("meta")
    var meta: MetaInfoResult? = null

    @SerializedName("algolia_keys")
    var algoliaKeys: List<String>? = null

    /**
     * Where a property type applies: the countries and the intents (e.g. sale, rent).
     */
    class MetaInfoResult {
        @SerializedName("countries")
        var countries: List<String>? = null

        @SerializedName("intents")
        var intents: List<String>? = null
    }
}
