/*
 * Forwards values that are interaction events and drops every other type silently, where the
 * filtering collector would instead fail on the cast.
 */
package com.prisaria.sohoapp.viewmodel

import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyInteractionUpdatedEvent
import kotlinx.coroutines.flow.FlowCollector

class InteractionEventObserveCollector<T> constructor( val collector: FlowCollector<PropertyInteractionUpdatedEvent>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is PropertyInteractionUpdatedEvent)
            collector.emit(value)
    }
}
