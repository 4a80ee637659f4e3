package com.prisaria.sohoapp.search

/**
 * Method of search
 */
enum class SearchMethod {
    /**
     * Polygon search
     */
    Polygon,

    /**
     * Radial Search
     */
    Radial
}
