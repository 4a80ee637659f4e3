/*
 * Picks CreationExtras for building view models, preferring the optional producer's non-null
 * result, then the lazily resolved owner's defaults, then CreationExtras.Empty.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches.empty

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {

        // A null producer and a null result both fall through to the owner.
        extrasProducer?.invoke()?.let {
            return it
        }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty


    }
}
