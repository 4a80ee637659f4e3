package com.prisaria.sohoapp.search.model

/**
 * Result from algolia or google places API
 * This result contains a concise string address without any user interface.
 */
class SearchResult(
    /**
     * The full text appear to user
     * Which is a concatenation of primary and secondary result
     */
    val fullText: String,
    /**
     * The primary result is a highlighted result like bold text in the UI
     */
    val primaryResult: String,

    /**
     * The second result is for additional secondary text like address in the UI
     */
    val secondaryResult: String?,

    /**
     * Place ID is used to retrieve the latitude and longitude information
     */
    val placeId:String?,

    val lat: Double? = null,
    val lng: Double? = null,

    val city: String?= null,
    val country: String?= null,
)
