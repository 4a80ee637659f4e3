/*
 * Records a follow, not-interested or maybe choice on a listing through the view model's
 * interaction helper, tagging each with the similar-properties screen name. Any other interaction
 * value does nothing. Failures go to the view model's error LiveData, wrapped in Event.
 */
package com.prisaria.sohoapp.viewmodel

import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.network.HttpStatusException
import com.prisaria.sohoapp.utils.Event

internal suspend fun PropertyListingViewModel.runAddPropertyListingInteraction(
    interaction: PropertyInteraction,
    property: Listing
) {
    try {
        // Follow calls also pass isSwiped = false, which the other two helper calls do not take.
        if (interaction == PropertyInteraction.Followed) {
            interactionHelper.markAsFollowedProperty(
                propertyListing = property,
                screen = AppScreen.SIMILAR_PROPERTIES_PROPERTY_LISTING.screenName,
                isSwiped = false
            )
        } else if (interaction == PropertyInteraction.NotInterested) {
            interactionHelper.markAsNotInterestedProperty(
                propertyListing = property,
                screen = AppScreen.SIMILAR_PROPERTIES_PROPERTY_LISTING.screenName
            )
        } else if (interaction == PropertyInteraction.Maybe) {
            interactionHelper.markAsMaybeProperty(
                propertyListing = property,
                screen = AppScreen.SIMILAR_PROPERTIES_PROPERTY_LISTING.screenName
            )
        }
    } catch (exception: HttpStatusException) {
        // HttpStatusException is caught first, so its own error reaches the UI instead of the
        // generic message.
        _onError.value = (Event(exception))
    } catch (exception: Exception) {
        _onError.value = (Event(Throwable("Something went wrong.")))
    }
}
