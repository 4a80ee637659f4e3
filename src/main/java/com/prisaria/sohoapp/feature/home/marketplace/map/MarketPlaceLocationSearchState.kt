/*
 * Stages of a location search: searching, empty, partly loaded or fully loaded.
 */
package com.prisaria.sohoapp.feature.home.marketplace.map

enum class MarketPlaceLocationSearchState {
  Searching,
  EmptyResult,
  ResultsPartiallyLoaded,
  AllResultsLoaded
}
