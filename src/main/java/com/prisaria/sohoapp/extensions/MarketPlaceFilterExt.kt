/*
 * Derives the sort order for a marketplace filter from its stored orderByType and orderDirection
 * strings, returning null for any order type it does not recognise.
 */
package com.prisaria.sohoapp.extensions

import com.prisaria.sohoapp.data.enums.PropertySortOrder
import com.prisaria.sohoapp.database.entities.MarketplaceFilter

val MarketplaceFilter.sortOrder: PropertySortOrder?
    get() {
        return when {
            this.orderByType.equals("properties.personalised") -> PropertySortOrder.Personalized
            // Rent and value sorts share the price orders; only "asc" gives LowestPrice, and any
            // other direction gives HighestPrice.
            this.orderByType.equals("property_finances.estimated_rent") || this.orderByType.equals("property_finances.estimated_value") ->
                if (this.orderDirection.equals("asc")) PropertySortOrder.LowestPrice else PropertySortOrder.HighestPrice
            this.orderByType.equals("properties.listed_at") -> PropertySortOrder.MostRecent
            else -> null
        }
    }
