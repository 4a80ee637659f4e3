/*
 * Fetches a property by numeric id and makes it the view model's current property, showing the
 * main loader first unless the screen is pre-populated. On success it records the update time,
 * requests similar properties, emits propertyFetched and records a listing view.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.viewModelScope

import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.utils.Event

import kotlinx.coroutines.launch

fun PropertyListingViewModel.retrieveProperty(
    whenPrePopulated: Boolean,
    propertyId: Int,
) {
    viewModelScope.launch {
        if (!whenPrePopulated)
            _showMainLoader.value = Event(Unit)

        val propertyDetailsResult =
            propertyRepository.getPropertyById(propertyId.toLong())

        if (propertyDetailsResult.status == Result.Status.SUCCESS) {
            val propertyDetails = propertyDetailsResult.data

            propertyDetails?.let { initProperty ->
                property = propertyDetails

                property?.let {
                    setLastUpdate(it.updatedAt)
                    retrieveSimilarProperties(it, 1)
                    _propertyFetched.value = Event(it)
                    recordListingView()
                }
            }
        } else {
            _onError.value = Event(
                propertyDetailsResult.throwable
                    ?: Throwable("Error while fetching property details")
            )
            return@launch
        }

        // Posted after any success, including null data or a loader that was never shown; failures
        // return before reaching it.
        _hideMainLoader.value = Event(Unit)
    }
}
