/*
 * Holds settings for a location search on fixed query text; callers change them through chainable
 * methods that return the same builder.
 */
package com.prisaria.sohoapp.search

import com.prisaria.sohoapp.extensions.toCountryCode

class LocationSearchQueryBuilder(val queryText: String) {
    var countryLocale: String? = null
        private set
    var country: String? = null
        /**
         * Every country change also recomputes countryLocale from it, so a countryLocale() call
         * made before country() is overwritten.
         */
        private set(value) {
            field = value
            countryLocale = value?.toCountryCode()

        }
    var typeFilter: String? = null
        private set
    var maxSuggestionsCount = 5
        private set

    fun countryLocale(countryLocale: String): LocationSearchQueryBuilder {
        this.countryLocale = countryLocale
        return this
    }

    fun country(country: String): LocationSearchQueryBuilder {
        this.country = country
        return this
    }
}
