/*
 * Ways the matches can be shown, each tied to a view string.
 */
package com.prisaria.sohoapp.data.enums

enum class MatchesViewType(val view: String) {
    SINGLE("single_card"),
    ALL("view_all"),
    LANDING("landing_view")

}
