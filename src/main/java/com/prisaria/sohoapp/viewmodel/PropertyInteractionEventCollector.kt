/*
 * Adapts a collector of PropertyInteractionUpdatedEvent to accept values of any type, casting each
 * one before forwarding it.
 */
package com.prisaria.sohoapp.viewmodel

import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyInteractionUpdatedEvent

import kotlinx.coroutines.flow.FlowCollector

class PropertyInteractionEventCollector<T>(
    private val collector: FlowCollector<PropertyInteractionUpdatedEvent>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of any other type throws ClassCastException here.
        collector.emit(value as PropertyInteractionUpdatedEvent)
    }
}
