/*
 * Marketplace search bar states: empty, showing results, suggestions or filter setup.
 */
package com.prisaria.sohoapp.data.enums

enum class MarketPlaceSearchBarState {
    Empty,
    OnShowingResults,
    OnShowingSuggestions,
    OnConfiguringFilter,
}
