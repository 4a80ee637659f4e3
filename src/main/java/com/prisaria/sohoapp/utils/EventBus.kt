/*
 * Relays events of any type through one shared flow to coroutine collectors, which can select
 * events by type.
 */
package com.prisaria.sohoapp.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

object EventBus {
    /**
     * No replay or buffer, so an event posted while nothing is collecting is dropped.
     */
    private val _events = MutableSharedFlow<Any>()

    val events = _events.asSharedFlow()

    suspend fun post(event: Any) {
        _events.emit(event)
    }

    inline fun <reified T> observe(): Flow<T> {
        return events
                .filter { it is T }
                .map { it as T }
    }
}
