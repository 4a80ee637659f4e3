/*
 * Stages of a map-area search, which add an idle state and a capped-results state.
 */
package com.prisaria.sohoapp.feature.home.marketplace.map

enum class MarketPlaceMapAreaSearchState {
  Idle,
  Searching,
  EmptyResult,
  ResultsPartiallyLoaded,
  ShowingMaxResults,
  AllResultsLoaded
}
