package com.prisaria.sohoapp.search

/**
 * The source of location search result.
 */
enum class LocationSource {
    /**
     * Marks where a single result came from, whereas LocationSearchType picks sources.
     */
    Algolia,
    GooglePlace
}
