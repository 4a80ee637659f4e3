/*
 * Builds a SearchLocationsViewModel from four values fixed when the factory is constructed: a
 * filter repository, a location search client, a country string and a starting list of locations.
 * The key and the saved-state handle given to create are ignored, so every view model this factory
 * makes gets the same inputs.
 */
package com.prisaria.sohoapp.viewmodel.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.prisaria.sohoapp.data.repository.MarketPlaceFilterRepository
import com.prisaria.sohoapp.database.entities.Location
import com.prisaria.sohoapp.search.LocationSearchClient
import com.prisaria.sohoapp.viewmodel.SearchLocationsViewModel

class SearchLocationsViewModelFactory(
    private val marketPlaceFilterRepository: MarketPlaceFilterRepository,
    private val locationSearchClient: LocationSearchClient,
    private val locationsCountry: String,
    private val initialSearchLocations: List<Location>,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // Any class that SearchLocationsViewModel cannot be assigned to is rejected, which is what
        // makes the cast to T below hold.
        if (!modelClass.isAssignableFrom(SearchLocationsViewModel::class.java)) {
            throw IllegalArgumentException("Unsupported view model")
        }
        return SearchLocationsViewModel(
            marketPlaceFilterRepository,
            locationSearchClient,
            locationsCountry,
            initialSearchLocations,
        ) as T
    }
}
