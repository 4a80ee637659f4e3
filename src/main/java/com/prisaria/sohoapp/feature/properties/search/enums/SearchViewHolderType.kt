/*
 * Names three kinds of search list row: current location, saved search and search result.
 */
package com.prisaria.sohoapp.feature.properties.search.enums

enum class SearchViewHolderType {
    CURRENT_LOCATION, SAVED_SEARCH, SEARCH_RESULT
}
