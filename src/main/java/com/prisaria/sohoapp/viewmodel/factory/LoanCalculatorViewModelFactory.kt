/*
 * Builds LoanCalculatorViewModel instances whose only input is the saved-state handle the library
 * supplies for each key.
 */
package com.prisaria.sohoapp.viewmodel.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.prisaria.sohoapp.viewmodel.LoanCalculatorViewModel

/**
 * The SavedStateHandle handed to create() is seeded from defaultArgs and passed on to the view
 * model.
 */
class LoanCalculatorViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // The check passes for LoanCalculatorViewModel or any of its supertypes, such as
        // ViewModel. Any other class throws.
        if (!modelClass.isAssignableFrom(LoanCalculatorViewModel::class.java)) {
            throw IllegalArgumentException("Unsupported view model.")
        }
        // T is erased, so this cast cannot throw at runtime. It relies on the check above for
        // correctness.
        return LoanCalculatorViewModel(handle) as T
    }
}
