/*
 * Builds LoginFlowViewModel instances for a ViewModelProvider. Each one gets the session manager,
 * user repository and Places client held by this factory, plus a saved-state handle for its key.
 */
package com.prisaria.sohoapp.viewmodel.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.google.android.libraries.places.api.net.PlacesClient
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.utils.SessionManager
import com.prisaria.sohoapp.viewmodel.LoginFlowViewModel

/**
 * The SavedStateHandle handed to create() is seeded from defaultArgs and passed on to the view
 * model with the dependencies fixed at construction.
 */
class LoginFlowViewModelFactory(
    private val sessionManager: SessionManager,
    private val userRepository: UserRepository,
    private val placesClient: PlacesClient,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The base class calls this only when the ViewModelStore has no instance for the key yet.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // Only LoginFlowViewModel or one of its supertypes passes this test. Any other requested
        // class is rejected.
        if (!modelClass.isAssignableFrom(LoginFlowViewModel::class.java)) {
            throw IllegalArgumentException("Unsupported view model.")
        }
        // The arguments are positional and must follow the constructor order, with the handle
        // last. A change to that constructor must be mirrored here.
        return LoginFlowViewModel(
            sessionManager,
            userRepository,
            placesClient,
            handle
        ) as T
    }
}
