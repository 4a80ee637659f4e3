/*
 * Wraps an owner-returning function; each invocation reruns it, so nothing is cached here.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches.empty

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
