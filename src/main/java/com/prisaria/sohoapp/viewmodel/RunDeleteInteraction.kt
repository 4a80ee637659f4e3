/*
 * Removes a recorded follow, not-interested or maybe interaction from a listing through the
 * interaction helper, and ignores any other value. Errors reach _onError as in the add path.
 */
package com.prisaria.sohoapp.viewmodel

import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.network.HttpStatusException
import com.prisaria.sohoapp.utils.Event

internal suspend fun PropertyListingViewModel.runDeleteInteraction(
    interaction: PropertyInteraction,
    property: Listing
) {
    try {
        // Each branch passes the constant it matched, so these three values are forwarded
        // unchanged.
        if (interaction == PropertyInteraction.Followed) {
            interactionHelper.deleteInteraction(property, PropertyInteraction.Followed)
        } else if (interaction == PropertyInteraction.NotInterested) {
            interactionHelper.deleteInteraction(property, PropertyInteraction.NotInterested)
        } else if (interaction == PropertyInteraction.Maybe) {
            interactionHelper.deleteInteraction(property, PropertyInteraction.Maybe)
        }
    } catch (exception: HttpStatusException) {
        // Only HTTP status errors keep their detail; any other Exception becomes a generic
        // message.
        _onError.value = (Event(exception))
    } catch (exception: Exception) {
        _onError.value = (Event(Throwable("Something went wrong.")))
    }
}
