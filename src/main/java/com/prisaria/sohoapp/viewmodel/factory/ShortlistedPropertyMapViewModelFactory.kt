package com.prisaria.sohoapp.viewmodel.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper
import com.prisaria.sohoapp.viewmodel.ShortlistedPropertyListingsViewModel

/**
 * The SavedStateHandle handed to create() is seeded from defaultArgs, which carry the shortlisted
 * properties, and is passed on to the view model with the interaction helper.
 */
class ShortlistedPropertyMapViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val listingInteractionHelper: PropertyListingInteractionHelper
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // Rejecting any other class here is what makes the unchecked cast below hold.
        if (!modelClass.isAssignableFrom(ShortlistedPropertyListingsViewModel::class.java)) {
            throw IllegalArgumentException("Unsupported view model.")
        }
        return ShortlistedPropertyListingsViewModel(handle, listingInteractionHelper) as T
    }
}
