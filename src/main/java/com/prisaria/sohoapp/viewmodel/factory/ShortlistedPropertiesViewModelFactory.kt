/*
 * Builds a ShortlistedPropertiesViewModel from four dependencies captured when the factory is
 * constructed. These are an interaction helper, a navigator, a user repository and a TypeSense
 * repository. The create call checks the requested class, then passes the dependencies through in
 * constructor order. The saved-state handle is not passed on.
 */
package com.prisaria.sohoapp.viewmodel.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.repository.TypeSenseRepository
import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper
import com.prisaria.sohoapp.viewmodel.ShortlistedPropertiesViewModel

class ShortlistedPropertiesViewModelFactory(
    private val propertyListingInteractionHelper: PropertyListingInteractionHelper,
    private val navigator: NavigatorInterface,
    private val userRepository: UserRepository,
    private val typeSenseRepository: TypeSenseRepository,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The unchecked cast is sound only because of the class check below; removing that check would
     * let a mismatched T fail later at the call site.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        if (!modelClass.isAssignableFrom(ShortlistedPropertiesViewModel::class.java)) {
            throw IllegalArgumentException("Unsupported view model.")
        }
        // The arguments are positional, so their order must match the
        // ShortlistedPropertiesViewModel constructor.
        return ShortlistedPropertiesViewModel(
            propertyListingInteractionHelper,
            navigator,
            userRepository,
            typeSenseRepository
        ) as T
    }
}
