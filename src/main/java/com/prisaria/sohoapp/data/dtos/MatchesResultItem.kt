/*
 * Gson maps the snake_case JSON keys onto these properties through @SerializedName.
 */
package com.prisaria.sohoapp.data.dtos

import com.google.gson.annotations.SerializedName

data class MatchesResultItem(
        @SerializedName("property_listing_id")
        val propertyListingId: Int)  {
    // Filled in by Gson
    @SerializedName("total")
    var total: Int? = null
        get() = field
        /**
         * Other code can only read this value; Gson sets it by reflection and leaves it null when
         * the key is absent.
         */
        private set
    @SerializedName("algolia_query_id")
    var algoliaQueryId: String? = null
        get() = field
        private set
}
