package com.prisaria.sohoapp.viewmodel.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.prisaria.sohoapp.repository.EffiRepository
import com.prisaria.sohoapp.viewmodel.HomeLoanViewModel

/**
 * The SavedStateHandle handed to create() is seeded from defaultArgs and passed on to the view
 * model with the dependencies fixed at construction.
 */
class HomeLoanViewModelFactory(
    private val effiRepository: EffiRepository,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // Rejecting any other class here is what makes the unchecked cast below hold.
        if (!modelClass.isAssignableFrom(HomeLoanViewModel::class.java)) {
            throw IllegalArgumentException("Unsupported view model.")
        }
        return HomeLoanViewModel(handle, effiRepository) as T
    }
}
