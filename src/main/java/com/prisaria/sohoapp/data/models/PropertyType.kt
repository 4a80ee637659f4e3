package com.prisaria.sohoapp.data.models

import com.prisaria.sohoapp.R

/**
 * A property type ("house", "apartment", ...) with the countries and listing intents it applies
 * to, and the keys the search index uses for it.
 */
class PropertyType {
    var key: String? = null
    var label: String? = null
    var countries: List<String> = emptyList()
    var intents: List<String> = emptyList()
    var algoliaKeys: List<String> = emptyList()

    companion object {
        private val BUILDING_TYPES = listOf("apartment", "unit", "studio", "flat", "condo", "penthouse")

        /**
         * The placeholder shown until a property's photo loads: a building for apartment-like
         * types, the generic property placeholder otherwise.
         */
        @JvmStatic
        fun getDefaultImage(type: String?): Int {
            return if (type != null && BUILDING_TYPES.any { type.contains(it, ignoreCase = true) }) {
                R.drawable.ic_building
            } else {
                R.drawable.placeholder_no_property
            }
        }
    }
}
