/*
 * Builds EnquireViewModel for a SavedStateRegistryOwner, giving it the SavedStateHandle the base
 * factory creates for each request.
 */
package com.prisaria.sohoapp.viewmodel.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.prisaria.sohoapp.feature.listing.enquire.EnquireViewModel

/**
 * The SavedStateHandle handed to create() is seeded from extras and passed on to the view
 * model.
 */
class EnquiryViewModelFactory(
    owner: SavedStateRegistryOwner,
    extras: Bundle?
) : AbstractSavedStateViewModelFactory(owner, extras) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // Passes for EnquireViewModel or any supertype of it, which keeps the unchecked cast on
        // the return valid; any other class throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(EnquireViewModel::class.java)) {
            throw IllegalArgumentException("Unsupported view model.")
        }
        return EnquireViewModel(handle) as T
    }
}
