/*
 * Holds the broker for the broker-details screen, read once from saved state at construction.
 */
package com.prisaria.sohoapp.feature.listing.mortgagecalculator

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.prisaria.sohoapp.data.dtos.BrokerX

class LoanThanksViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Throws when the key is absent, so the screen must be opened with a broker under
     * EXTRA_BROKER.
     */
    var brokerInfo: BrokerX = savedStateHandle.get<BrokerX>(LoanThanksActivity.EXTRA_BROKER)
        ?: throw IllegalArgumentException("brokerInfo must not be null.")
}
