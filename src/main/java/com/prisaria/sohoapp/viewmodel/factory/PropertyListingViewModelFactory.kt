/*
 * Builds PropertyListingViewModel instances from five collaborators fixed at construction, plus
 * the saved-state handle the library supplies for each key. The collaborators are an interaction
 * helper and the property, TypeSense, Effi and article repositories.
 */
package com.prisaria.sohoapp.viewmodel.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.prisaria.sohoapp.data.repository.PropertyRepository
import com.prisaria.sohoapp.repository.ArticleRepository
import com.prisaria.sohoapp.repository.EffiRepository
import com.prisaria.sohoapp.repository.TypeSenseRepository
import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper
import com.prisaria.sohoapp.viewmodel.PropertyListingViewModel

/**
 * The SavedStateHandle handed to create() is seeded from defaultArgs and passed on to the view
 * model with the dependencies fixed at construction.
 */
class PropertyListingViewModelFactory(
    private val interactionHelper: PropertyListingInteractionHelper,
    private val propertyRepository: PropertyRepository,
    private val typeSenseRepository: TypeSenseRepository,
    private val effiRepository: EffiRepository,
    private val articleRepository: ArticleRepository,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The base class invokes this when the key has no instance yet. The handle it passes holds
     * restored saved state when there is any, and otherwise the values from defaultArgs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // The check passes for PropertyListingViewModel or any supertype, such as ViewModel. Any
        // other class throws.
        if (!modelClass.isAssignableFrom(PropertyListingViewModel::class.java)) {
            throw IllegalArgumentException("Unsupported view model.")
        }
        // These six positional arguments end with the handle. Reordering the constructor means
        // reordering this list.
        return PropertyListingViewModel(
            interactionHelper,
            propertyRepository,
            typeSenseRepository,
            effiRepository,
            articleRepository,
            handle
        ) as T
    }
}
