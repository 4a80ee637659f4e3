package com.prisaria.sohoapp.viewmodel

/**
 * Sort orders for the shortlist, each paired with the label text shown to the user.
 */
enum class ShortlistedSortBy(val label: String) {
    PRICE_HIGH_TO_LOW("Price High To Low"),
    PRICE_LOW_TO_HIGH("Price Low To High"),
    BEDROOMS_HIGH_TO_LOW("Bedrooms High To Low"),
    BEDROOMS_LOW_TO_HIGH("Bedrooms Low To High"),
    NEWEST("Newest Listings"),
    RECENTLY_SHORTLISTED("Recently Shortlisted"),
    INSPECTION_DATE_EARLIEST("Earliest Inspection Date"),
}
