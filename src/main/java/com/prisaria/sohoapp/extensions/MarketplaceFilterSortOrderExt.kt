package com.prisaria.sohoapp.extensions

import com.prisaria.sohoapp.data.enums.PropertySortOrder
import com.prisaria.sohoapp.database.entities.MarketplaceFilter

/**
 * Function form of MarketplaceFilter.sortOrder.
 */
fun MarketplaceFilter.getSortOrder(): PropertySortOrder? = sortOrder
