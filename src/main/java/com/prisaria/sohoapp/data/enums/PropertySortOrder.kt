/*
 * Four orders for property results, with no attached string values.
 */
package com.prisaria.sohoapp.data.enums

enum class PropertySortOrder {
    MostRecent,
    HighestPrice,
    LowestPrice,
    Personalized,
}
