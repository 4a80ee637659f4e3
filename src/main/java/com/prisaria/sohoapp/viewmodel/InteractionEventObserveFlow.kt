/*
 * Flow typed as Any whose collect wraps the caller in the observing collector, so only interaction
 * events reach it.
 */
package com.prisaria.sohoapp.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InteractionEventObserveFlow constructor( val upstream: Flow<Any>) :
    Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(
            InteractionEventObserveCollector<Any>(
                collector
            )
        )
    }
}
