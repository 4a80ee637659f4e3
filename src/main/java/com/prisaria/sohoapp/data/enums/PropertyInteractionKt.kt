/*
 * Parses a status string into a PropertyInteraction, lowercasing under an English locale so that
 * OFF_MARKET gives OffMarket on any device; unknown strings, including share and none, give None
 * rather than failing.
 */
@file:JvmName("PropertyInteractionKt")

package com.prisaria.sohoapp.data.enums

import java.util.Locale

fun String.toPropertyInteraction() = when (this.lowercase(Locale.ENGLISH)) {
    "leased" -> PropertyInteraction.Leased
    "followed" -> PropertyInteraction.Followed
    "off_market" -> PropertyInteraction.OffMarket
    "sale" -> PropertyInteraction.Sale
    "maybe" -> PropertyInteraction.Maybe
    "auction" -> PropertyInteraction.Auction
    "not_interested" -> PropertyInteraction.NotInterested
    "rent" -> PropertyInteraction.Rent
    "sold" -> PropertyInteraction.Sold
    else -> PropertyInteraction.None
}
