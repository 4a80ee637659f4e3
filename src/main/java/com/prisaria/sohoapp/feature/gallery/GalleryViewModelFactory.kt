package com.prisaria.sohoapp.feature.gallery

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * The SavedStateHandle handed to create() is seeded from defaultArgs (the intent extras, holding
 * "property_gallery_data") and passed on to the view model.
 */
class GalleryViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        if (!modelClass.isAssignableFrom(GalleryViewModel::class.java)) {
            throw IllegalArgumentException("Unsupported view model.")
        }
        return GalleryViewModel(handle) as T
    }
}
