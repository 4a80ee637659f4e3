/*
 * Builds a new MutableLiveData of Lender lists, with no value, on each call.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.MutableLiveData
import unnamed.Lender

internal object LenderPagingResultsFactory : () -> MutableLiveData<List<Lender>> {
    override fun invoke() = MutableLiveData<List<Lender>>()
}
