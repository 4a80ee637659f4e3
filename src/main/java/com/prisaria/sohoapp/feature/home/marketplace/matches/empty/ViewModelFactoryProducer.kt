/*
 * Chooses the factory that builds view models: the lazily resolved owner's default factory when
 * the owner provides one, otherwise the fragment's own default factory.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches.empty

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Any owner without a default factory falls back to the fragment's factory.
        if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory.let {
                return it
            }
        return fragment.defaultViewModelProviderFactory
    }
}
