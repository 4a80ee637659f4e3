/*
 * Holds a matcher's profile as nullable text fields, one per preference such as areas, budget,
 * amenities, property types and timing.
 */
package com.prisaria.sohoapp.data.models

data class ManageMatchers(
    var fullName: String? = null,
    var interestedAreas: String? = null,
    var matcherIntention: String? = null,
    var budgetRange: String? = null,
    var bedCarBathOptions: String? = null,
    var matcherAmenities: String? = null,
    var matcherPropertyTypes: String? = null,
    var landSize: String? = null,
    var favoriteDestinations: String? = null,
    var whenLookingMove: String? = null,
    var whenLookingBuy: String? = null
)
