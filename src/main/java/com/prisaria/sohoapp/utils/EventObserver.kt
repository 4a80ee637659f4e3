package com.prisaria.sohoapp.utils

import androidx.lifecycle.Observer

/**
 * Observer of Event values that runs onEventUnhandledContent only for an event's first delivery;
 * events already handled (e.g. replayed after a configuration change) are skipped.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
