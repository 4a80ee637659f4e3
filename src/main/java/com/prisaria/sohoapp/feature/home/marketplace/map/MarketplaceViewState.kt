/*
 * Display states of the marketplace panel, from dismissed through peeking and partial to
 * fullscreen.
 */
package com.prisaria.sohoapp.feature.home.marketplace.map

enum class MarketplaceViewState() {
  DISMISSED, PEEKING, FULLSCREEN, PARTIAL
}
