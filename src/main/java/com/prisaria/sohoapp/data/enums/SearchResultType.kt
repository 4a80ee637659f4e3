/*
 * Categories of search results. Each category carries a display label, which is turned into a
 * plural section heading and paired with an icon drawable.
 */
package com.prisaria.sohoapp.data.enums

import android.content.res.Resources
import com.prisaria.sohoapp.R

enum class SearchResultType(val type: String) {
    ADDRESS("Address"),
    BUILDING("Building"),
    PLACE("Place"),
    AREA("Area"),
    STATION("Station"),
    CURRENT_LOCATION("Current Location");

    @Suppress("NestedBlockDepth")
    fun sectionTitle(res: Resources): String {
        return when (this) {
            // Address takes "es", so "Address" becomes "Addresses"; every other type appends "s",
            // so "Station" becomes "Stations".
            ADDRESS -> "${this.type}es"
            BUILDING,
            PLACE,
            AREA,
            STATION -> "${this.type}s"
            CURRENT_LOCATION -> "${this.type}s"
        }
    }

    @Suppress("NestedBlockDepth")
    fun iconResId(): Int {
        return when (this) {
            ADDRESS -> R.drawable.ic_street
            // BUILDING and PLACE share the building icon.
            BUILDING,
            PLACE -> R.drawable.ic_building
            AREA -> R.drawable.ic_area
            STATION -> R.drawable.ic_train
            CURRENT_LOCATION -> R.drawable.ic_current_location
        }
    }
}
