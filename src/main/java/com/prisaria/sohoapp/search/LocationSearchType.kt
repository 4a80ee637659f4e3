package com.prisaria.sohoapp.search

/**
 * Selects which source or sources a location search draws its results from.
 */
enum class LocationSearchType() {
    /**
     * Will search only in Algolia
     */
    AlgoliaOnly,
    /**
     * Only results from google places
     */
    GooglePlacesOnly,
    /**
     * Use algolia search and fallback to use google places
     */
    AlgoliaFallbackGoogle,
    /**
     * This will include results from both sources
     */
    Both
}
