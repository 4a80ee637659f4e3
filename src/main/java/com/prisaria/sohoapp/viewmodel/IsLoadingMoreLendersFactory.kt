/*
 * Supplies a new, valueless MutableLiveData<Boolean> each time the object is called.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.MutableLiveData

internal object IsLoadingMoreLendersFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
