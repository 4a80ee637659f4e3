/*
 * Profile edit actions with their action strings; RESET maps to reset_user, while the others use
 * edit_ names.
 */
package com.prisaria.sohoapp.data.enums

enum class ProfileEditAction(val action: String) {
    RESET("reset_user"),
    IDEAL("edit_ideal_requirement"),
    AMENITIES("edit_amenities"),
    TRAVEL("edit_travel_times"),
    JOURNEY_RENT("edit_journey_rent"),
    JOURNEY_BUY("edit_journey_buy"),
    LOCATION("edit_interesting_area")

}
