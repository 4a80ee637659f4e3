/*
 * Queries the typeSense repository for listings filtered on this property's id, sorted by
 * listed_at_seconds descending.
 */
package com.prisaria.sohoapp.viewmodel

import com.prisaria.sohoapp.data.models.Property

suspend fun PropertyListingViewModel.retrievePropertyInfo(propertyLight: Property) =
    typeSenseRepository.getPropertyListWithData(
        "*", "address_1",
        "property_id:${propertyLight.id}",
        "listed_at_seconds : desc", 20, 1
    )
