/*
 * Supplies OtpViewModel to a ViewModelProvider. The provider calls create() with a key, the
 * requested class and a SavedStateHandle bound to the owner's saved-state registry, and the
 * repositories held since construction go to each instance.
 */
package com.prisaria.sohoapp.viewmodel.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.OtpViewModel
import com.prisaria.sohoapp.repository.EffiRepository

/**
 * The SavedStateHandle handed to create() is seeded from defaultArgs and passed on to the view
 * model with the dependencies fixed at construction.
 */
class OtpViewModelFactory(
    private val effiRepository: EffiRepository,
    private val userRepository: UserRepository,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // True for OtpViewModel or any supertype such as ViewModel; any other class throws below,
        // so the cast to T cannot fail.
        if (!modelClass.isAssignableFrom(OtpViewModel::class.java)) {
            throw IllegalArgumentException("Unsupported view model.")
        }
        return OtpViewModel(
            handle,
            effiRepository,
            userRepository
        ) as T
    }
}
