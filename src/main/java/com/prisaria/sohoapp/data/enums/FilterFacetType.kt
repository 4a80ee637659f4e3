/*
 * Two filter facets, building name and street address, with key strings.
 */
package com.prisaria.sohoapp.data.enums

enum class FilterFacetType(val type: String) {
    BUILDING_NAME("building_name"),
    STREET_ADDRESS("street_address")

}
