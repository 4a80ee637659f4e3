/*
 * Calling the object yields a new, empty MutableLiveData for a list of Lender results.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.MutableLiveData
import unnamed.Lender

internal object LenderResultsFactory : () -> MutableLiveData<List<Lender>> {
    override fun invoke(): MutableLiveData<List<Lender>> = MutableLiveData()
}
