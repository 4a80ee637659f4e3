/*
 * Exposes a LiveData flag holding the result of the user preferences' hasShortlistedProperties()
 * check. It is read once at construction and read again each time a
 * PropertyInteractionUpdatedEvent arrives on the shared event bus.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyInteractionUpdatedEvent
import com.prisaria.sohoapp.utils.EventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class EmptyMatcherResultViewModel : ViewModel() {
    private val _hasEmptyShortlist = MutableLiveData(DEPENDENCIES.userPrefs.hasShortlistedProperties())

    val hasEmptyShortlist: LiveData<Boolean> = _hasEmptyShortlist

    /**
     * The subscription starts in init and runs in viewModelScope, so it stops when the ViewModel
     * is cleared.
     */
    init {
        subscribeForInteractionEvent()
    }

    // Re-reads the shortlist state whenever a property interaction is posted on the event bus.
    private fun subscribeForInteractionEvent() {
        viewModelScope.launch {
            // collectLatest cancels a handler still running when a newer event arrives. Setting
            // value directly is allowed here because viewModelScope runs on the main thread.
            EventBus.events.filterIsInstance<PropertyInteractionUpdatedEvent>().collectLatest {
                _hasEmptyShortlist.value = DEPENDENCIES.userPrefs.hasShortlistedProperties()
            }
        }
    }
}
