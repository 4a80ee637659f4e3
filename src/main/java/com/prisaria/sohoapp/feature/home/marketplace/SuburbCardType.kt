/*
 * Distinguishes two kinds of suburb card: sales or rentals.
 */
package com.prisaria.sohoapp.feature.home.marketplace

enum class SuburbCardType {
    Sale,
    Rental
}
