/*
 * Presents an untyped Flow as a Flow of PropertyInteractionUpdatedEvent by wrapping each
 * downstream collector in PropertyInteractionEventCollector, which casts every emitted value.
 */
package com.prisaria.sohoapp.viewmodel

import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyInteractionUpdatedEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PropertyInteractionEventFlow(
    private val flow: Flow<*>
): Flow<PropertyInteractionUpdatedEvent> {
    override suspend fun collect(collector: FlowCollector<PropertyInteractionUpdatedEvent>) {
        flow.collect(PropertyInteractionEventCollector<Any?>(collector))
    }
}
