/*
 * Builds AddGoogleLocationViewModel instances for a SavedStateRegistryOwner, passing each one the
 * location search client and search type given to the factory; create() is the only entry point
 * and it rejects any other requested class.
 */
package com.prisaria.sohoapp.viewmodel.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.prisaria.sohoapp.search.LocationSearchClient
import com.prisaria.sohoapp.search.LocationSearchType
import com.prisaria.sohoapp.viewmodel.AddGoogleLocationViewModel

/**
 * The dependencies are fixed at construction and handed to every view model this factory
 * creates; the SavedStateHandle is never read.
 */
class AddGoogleLocationViewModelFactory(
    private val locationSearchClient: LocationSearchClient,
    private val searchType: LocationSearchType,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // isAssignableFrom passes when modelClass is AddGoogleLocationViewModel or one of its
        // supertypes, e.g. ViewModel::class.java, so the cast on the return holds.
        if (!modelClass.isAssignableFrom(AddGoogleLocationViewModel::class.java)) {
            throw IllegalArgumentException("Unsupported view model.")
        }
        return AddGoogleLocationViewModel(locationSearchClient, searchType) as T
    }
}
