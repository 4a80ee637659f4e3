/*
 * Creates MortgageFlowViewModel for a SavedStateRegistryOwner and passes it the SavedStateHandle
 * from the base factory together with the user repository and registration handler. Requests for
 * any other ViewModel class are rejected.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.helper.CustomRegistrationHandler

@Suppress("UNCHECKED_CAST")
class MortgageFlowViewModelFactory (
    private val userRepository: UserRepository,
    private val customRegistrationHandler: CustomRegistrationHandler,
    owner: SavedStateRegistryOwner,
    defaultArgs : Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Also accepts a request for a supertype of MortgageFlowViewModel; the cast to T is
        // unchecked, hence the suppression.
        if (modelClass.isAssignableFrom(MortgageFlowViewModel::class.java)) {
            return MortgageFlowViewModel(
                handle,
                userRepository,
                customRegistrationHandler
            ) as T
        }
        // Fails fast when the factory is used for an unrelated view model.
        throw IllegalArgumentException("Unsupported view model.")
    }
}
