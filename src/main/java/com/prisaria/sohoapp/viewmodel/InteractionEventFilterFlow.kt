/*
 * Flow of interaction events over an untyped upstream: each collect subscribes upstream through a
 * filtering collector, so only events for the view model's current listing reach the caller.
 */
package com.prisaria.sohoapp.viewmodel

import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyInteractionUpdatedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InteractionEventFilterFlow constructor(
    val upstream: Flow<Any>,
    val viewModel: PropertyListingViewModel
) : Flow<PropertyInteractionUpdatedEvent> {
    override suspend fun collect(collector: FlowCollector<PropertyInteractionUpdatedEvent>) {
        upstream.collect(InteractionEventFilterCollector(collector, viewModel))
    }
}
