/*
 * Reads a required repayment form from saved state and exposes its repayment amount as display
 * text. repaymentAmount holds no value until calculateRepaymentAmount is called.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.prisaria.sohoapp.extensions.toCurrencyIsoCode
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import com.prisaria.sohoapp.utils.MortgageCalculator

class LoanCalculatorViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Construction throws IllegalArgumentException when the "repayment_form" entry is absent or
     * null.
     */
    val repaymentForm: CustomiseRepaymentForm =
        savedStateHandle.get<CustomiseRepaymentForm>("repayment_form")
            ?: throw IllegalArgumentException()
    val currencyIso = toCurrencyIsoCode(repaymentForm.countryIso)

    private var _repaymentAmount = MutableLiveData<String>()
    val repaymentAmount: LiveData<String>
        get() = _repaymentAmount

    fun calculateRepaymentAmount() {
        _repaymentAmount.value = MortgageCalculator.getDisplayableRepaymentAmount(repaymentForm)
    }
}
