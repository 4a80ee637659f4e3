/*
 * Titles for the four onboarding steps, from new matches to customer journeys.
 */
package com.prisaria.sohoapp.data.enums

enum class OnBordingStep(val type: String) {
    STEP_1("New Matches"),
    STEP_2("Amenities"),
    STEP_3("Favorite Destinations"),
    STEP_4("Customer Journeys")
}
