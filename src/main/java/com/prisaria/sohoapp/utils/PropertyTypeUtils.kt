/*
 * Narrows a nullable list of property types to those whose intents match the given intent,
 * ignoring case, and also to those listing the country when it is Singapore or Australia; a null
 * list yields null.
 */
package com.prisaria.sohoapp.utils

import com.prisaria.sohoapp.data.models.PropertyType

class PropertyTypeUtils {
	companion object {
		fun getFilteredPropertyTypes(unfilteredPropertyTypes: List<PropertyType>?, country: String, intent: String): List<PropertyType>? {
			return unfilteredPropertyTypes?.let { types ->
				val validCountries = listOf("Singapore", "Australia")
				return if (!validCountries.any { it.equals(country, ignoreCase = true) })
					types.filter { it.intents.any { listingIntent -> listingIntent.equals(intent, ignoreCase = true) } }
				else {
					types.filter { it.countries.any { countryName -> countryName.equals(country, ignoreCase = true) } }
					.filter { it.intents.any { listingIntent -> listingIntent.equals(intent, ignoreCase = true) }
					}
				}
			}
		}
	}
}
