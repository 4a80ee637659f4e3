/*
 * Applies an interaction update by storing the new interaction on the view model's loaded
 * property, if there is one, then publishing it as a one-shot Event.
 */
package com.prisaria.sohoapp.viewmodel

import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyInteractionUpdatedEvent
import com.prisaria.sohoapp.utils.Event

internal class PropertyInteractionUpdateHandler(private val viewModel: PropertyListingViewModel) {

    suspend operator fun invoke(propertyInteractionUpdatedEvent: PropertyInteractionUpdatedEvent){
        viewModel.property?.apply { propertyInteraction = propertyInteractionUpdatedEvent.interaction }
        // This runs even when no property is loaded, so observers still hear of the change.
        viewModel._onInteractionUpdated.value = Event(propertyInteractionUpdatedEvent.interaction)
    }
}
