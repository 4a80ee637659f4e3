/*
 * Returns the ViewModelStore of the lazily held owner, forcing that Lazy to resolve if nothing has
 * yet.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches.empty

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
