/*
 * Turns leave and join calls into LiveData emissions for observers. Each call sets a new Event
 * wrapping Unit, so every call gives a fresh value even though the payload never changes.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisaria.sohoapp.utils.Event

class GroupDetailViewModel() : ViewModel() {
    private val _leftGroup = MutableLiveData<Event<Unit>>()
    val leftGroup: LiveData<Event<Unit>> = _leftGroup

    private val _joinedGroup = MutableLiveData<Event<Unit>>()
    val joinedGroup: LiveData<Event<Unit>> = _joinedGroup

    fun leaveGroup() {
        _leftGroup.value = Event(Unit)
    }

    fun joinGroup() {
        _joinedGroup.value = Event(Unit)
    }
}
