/*
 * Builds PropertyMatchContainerViewModel instances from a user repository, a TypeSense repository,
 * a listing interaction helper and a Places client. The same four objects go to every instance it
 * creates.
 */
package com.prisaria.sohoapp.viewmodel.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.google.android.libraries.places.api.net.PlacesClient
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.repository.TypeSenseRepository
import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper
import com.prisaria.sohoapp.viewmodel.PropertyMatchContainerViewModel

/**
 * The dependencies are fixed at construction and handed to every view model this factory
 * creates; the SavedStateHandle is never read.
 */
class PropertyMatchViewModelFactory(
    private val userRepository: UserRepository,
    private val typeSenseRepository: TypeSenseRepository,
    private val propertyListingInteractionHelper: PropertyListingInteractionHelper,
    private val placesClient: PlacesClient,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The library calls this only when the ViewModelStore has no instance for the key.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // The class checked and built is PropertyMatchContainerViewModel, or any of its
        // supertypes. Requests for any other class throw.
        if (!modelClass.isAssignableFrom(PropertyMatchContainerViewModel::class.java)) {
            throw IllegalArgumentException("Unsupported view model.")
        }
        // The handle is not passed, so nothing from defaultArgs reaches this view model through
        // this factory.
        return PropertyMatchContainerViewModel(
            userRepository,
            typeSenseRepository,
            propertyListingInteractionHelper,
            placesClient
        ) as T
    }
}
