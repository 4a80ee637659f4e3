/*
 * Copies a matcher preference form into a query map, both for matcher requests and for profile
 * price fields. Interested areas are sent as one combined list: added areas as add payloads
 * followed by deleted areas as delete payloads. Price keys depend on the intention. The completion
 * flag is false only when nothing is added and deletions at least match the existing count, for
 * example 2 existing, 2 deleted, none added.
 */
package com.prisaria.sohoapp.extensions

import com.prisaria.sohoapp.data.enums.PropertyMatcherIntention
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatcherPreferenceForm
import com.prisaria.sohoapp.utils.QueryHashMap

fun PropertyMatcherPreferenceForm.toQueryParams(map: QueryHashMap, isSignUp: Boolean) {
    val allInterestedAreas = this.newlyAddedAreas.map(InterestedArea::toAddRequestPayload)
        .plus(this.deletedAreas.map(InterestedArea::toDeleteRequestPayload))
    // With no added or deleted areas, the areas key is left out of the map entirely.
    if (allInterestedAreas.isNotEmpty()) {
        // Sign-up requests take the list under "interested_areas", while later updates use
        // "interested_areas_attributes".
        when {
            isSignUp -> {
                map["interested_areas"] = allInterestedAreas
            }
            else -> {
                map["interested_areas_attributes"] = allInterestedAreas
            }
        }
    }
    map["matcher_intention"] = this.matcherIntention
    // Rent sends frequency and rent prices, Buy sends buy prices, and any other intention sends no
    // price keys.
    if (this.matcherIntention == PropertyMatcherIntention.Rent.intention) {
        map["matcher_rent_frequency"] = this.matcherRentFrequency
        map["matcher_rent_price_min"] = this.matcherRentPriceMin
        map["matcher_rent_price_max"] = this.matcherRentPriceMax
    } else if (this.matcherIntention == PropertyMatcherIntention.Buy.intention) {
        map["matcher_buy_price_min"] = this.matcherBuyPriceMin
        map["matcher_buy_price_max"] = this.matcherBuyPriceMax
    }
    map["matcher_property_types"] = this.matcherPropertyTypes
    // Onboarding counts as complete while at least one interested area remains
    map["matcher_onboarding_completed"] =
        !(this.newlyAddedAreas.isEmpty() && this.existingAreas.size <= this.deletedAreas.size)
}

/**
 * Writes price range keys for the profile, picking rent or buy values by intention.
 */
fun PropertyMatcherPreferenceForm.addProfileParams(map: QueryHashMap) {
    if(this.matcherIntention == PropertyMatcherIntention.Rent.intention) {
        map["rent_frequency"] = this.matcherRentFrequency
        map["price_range_max"] = this.matcherRentPriceMax
        map["price_range_min"] = this.matcherRentPriceMin

    } else {
        // Any intention other than Rent, including an unset one, falls through to the buy price
        // range.
        map["price_range_max"] = this.matcherBuyPriceMax
        map["price_range_min"] = this.matcherBuyPriceMin
    }
}
