/*
 * Buy or rent search intention, which converts to a lowercase marketplace sale type string.
 */
package com.prisaria.sohoapp.data.enums

enum class SearchIntention {
    Buy, Rent;

    fun toMarketPlaceSaleType(): String {
        return when (this) {
            Buy -> "buy"
            Rent -> "rent"
        }
    }
}
