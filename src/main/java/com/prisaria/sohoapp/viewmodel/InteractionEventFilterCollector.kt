/*
 * Wraps a downstream collector and forwards each upstream value, treated as an interaction event,
 * only when its id matches the id of the view model's current listing.
 */
package com.prisaria.sohoapp.viewmodel

import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyInteractionUpdatedEvent
import kotlinx.coroutines.flow.FlowCollector

class InteractionEventFilterCollector<T> constructor(
    val collector: FlowCollector<PropertyInteractionUpdatedEvent>,
    val viewModel: PropertyListingViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unconditional, so an upstream value of another type throws here instead of
        // being skipped.
        val event = value as PropertyInteractionUpdatedEvent
        // Only pass on events for the listing currently shown
        if (viewModel.property?.propertyListing?.id == event.id)
            collector.emit(
                event
            )
    }

}
