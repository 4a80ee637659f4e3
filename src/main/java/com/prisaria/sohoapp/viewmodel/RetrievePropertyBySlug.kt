/*
 * Same flow as the id-based retrieveProperty, but the property is looked up by slug, and an
 * optional pending interaction is replayed once the property is loaded. Loader events bracket the
 * fetch unless whenPrePopulated is set, and a failed fetch posts _onError with a fallback
 * Throwable and returns before the loader is hidden.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.viewModelScope

import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.utils.Event

import kotlinx.coroutines.launch

fun PropertyListingViewModel.retrieveProperty(
    whenPrePopulated: Boolean,
    slug: String,
    preInteraction: String?
) {
    viewModelScope.launch {
        if (!whenPrePopulated)
            _showMainLoader.value = Event(Unit)

        val propertyDetailsResult = propertyRepository.getPropertyBySlug(slug)

        if (propertyDetailsResult.status == Result.Status.SUCCESS) {
            val propertyDetails = propertyDetailsResult.data

            propertyDetails?.let { initProperty ->
                property = propertyDetails

                property?.let {
                    setLastUpdate(it.updatedAt)
                    retrieveSimilarProperties(it, 1)
                    _propertyFetched.value = Event(propertyDetails)
                    recordListingView()

                    // preInteraction is matched against each PropertyInteraction's interaction
                    // string; the first match goes to onPropertyInteracted, and an unknown string
                    // is ignored silently.
                    if (preInteraction != null) {
                        val interactionItem = PropertyInteraction.values()
                            .firstOrNull { item -> item.interaction == preInteraction }

                        if (interactionItem != null) {
                            onPropertyInteracted(
                                interaction = interactionItem
                            )
                        }
                    }
                }
            }

        } else {
            _onError.value = Event(
                propertyDetailsResult.throwable
                    ?: Throwable("Error while fetching property details")
            )
            return@launch
        }

        _hideMainLoader.value = Event(Unit)
    }
}
