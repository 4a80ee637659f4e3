/*
 * Each call returns a new MutableLiveData of nullable Double, with no value set.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.MutableLiveData

internal object LenderRateFactory : () -> MutableLiveData<Double?> {
    override fun invoke(): MutableLiveData<Double?> = MutableLiveData<Double?>()
}
