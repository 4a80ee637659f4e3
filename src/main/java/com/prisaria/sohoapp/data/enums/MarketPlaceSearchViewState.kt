/*
 * Marketplace search view states, with or without results or recent searches.
 */
package com.prisaria.sohoapp.data.enums

enum class MarketPlaceSearchViewState {
    EmptyResult,
    ShowingResults,
    Initial,
    InitialWithRecentSearches,
}
