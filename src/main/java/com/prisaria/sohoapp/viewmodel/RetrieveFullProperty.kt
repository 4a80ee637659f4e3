/*
 * Reloads a light Property in full by its id through the property repository.
 */
package com.prisaria.sohoapp.viewmodel

import com.prisaria.sohoapp.data.models.Property

suspend fun PropertyListingViewModel.retrieveFullProperty(propertyLight: Property) =
    propertyRepository.getPropertyById(propertyLight.id.toLong())
