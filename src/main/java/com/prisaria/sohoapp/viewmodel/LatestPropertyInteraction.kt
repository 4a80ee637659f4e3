/*
 * Pairs a listing with the interaction made on it and the position it started at.
 */
package com.prisaria.sohoapp.viewmodel

import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing

data class LatestPropertyInteraction(
    val listing: Listing,
    val interaction: PropertyInteraction,
    val initialPosition : Int
)
