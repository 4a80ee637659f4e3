package com.prisaria.sohoapp.viewmodel.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.prisaria.sohoapp.viewmodel.CustomRequestViewModel
import zendesk.support.RequestProvider

/**
 * The dependencies are fixed at construction and handed to every view model this factory
 * creates; the SavedStateHandle is never read.
 */
class CustomRequestViewModelFactory(
    private val requestProvider: RequestProvider,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // Rejecting any other class here is what makes the unchecked cast below hold.
        if (!modelClass.isAssignableFrom(CustomRequestViewModel::class.java)) {
            throw IllegalArgumentException("Unsupported view model.")
        }
        return CustomRequestViewModel(requestProvider) as T
    }
}
