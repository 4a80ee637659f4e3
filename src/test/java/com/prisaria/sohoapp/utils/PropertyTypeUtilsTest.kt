/*
 * Checks PropertyTypeUtils.getFilteredPropertyTypes against three types. A country that appears in
 * the types is filtered by country and intent, any other country by intent alone, and a null list
 * gives null.
 */
package com.prisaria.sohoapp.utils

import com.prisaria.sohoapp.data.models.PropertyType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PropertyTypeUtilsTest {

    private fun type(key: String, countries: List<String>, intents: List<String>) = PropertyType().apply {
        this.key = key
        this.countries = countries
        this.intents = intents
    }

    private val types = listOf(
        type("house", listOf("Australia"), listOf("buy", "rent")),
        type("hdb", listOf("Singapore"), listOf("buy")),
        type("villa", listOf("Indonesia"), listOf("rent"))
    )

    private fun keys(country: String, intent: String) =
        PropertyTypeUtils.getFilteredPropertyTypes(types, country, intent)?.map { it.key }

    @Test
    fun knownCountriesFilterByCountryAndIntent() {
        // Lower-case "singapore" and upper-case "BUY" still match, so both comparisons ignore
        // case.
        assertEquals(listOf("hdb"), keys("singapore", "BUY"))
        // A known country with no matching type gives an empty list, not null.
        assertEquals(emptyList<String>(), keys("Singapore", "rent"))
    }

    @Test
    fun otherCountriesFilterByIntentAlone() {
        // The two rent types come back in their input order.
        assertEquals(listOf("house", "villa"), keys("Thailand", "rent"))
    }

    @Test
    fun noTypesGiveNull() {
        assertNull(PropertyTypeUtils.getFilteredPropertyTypes(null, "Australia", "buy"))
    }
}
