/*
 * Applies a user's follow, maybe or not-interested choice to a listing, or clears it, keeping the
 * repository, local preferences, analytics and in-app listeners in step. Each mark method runs the
 * same sequence: the repository call, then the per-listing interaction stored in userPrefs, then
 * an analytics event, then a PropertyInteractionUpdatedEvent posted to both the Dependencies event
 * bus and EventBus. The private record helpers choose which fields to send by checking whether the
 * Listing is an AlgoliaPropertyListing or a Property. Clearing goes through deleteInteraction,
 * which resets the stored value to None and records no analytics.
 */
package com.prisaria.sohoapp.utils

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyInteractionUpdatedEvent
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing

/**
 * Holds only the repository; preferences and the Dependencies event bus are read from the global
 * Dependencies.DEPENDENCIES each time a method runs.
 */
class PropertyListingInteractionHelper(private val userRepository: UserRepository) {

	/**
	 * Unlike the maybe and not-interested variants, isSwiped has no default here, so every caller
	 * must pass it.
	 */
	suspend fun markAsFollowedProperty(
		propertyListing: Listing,
		screen: String? = null,
		isSwiped: Boolean
	) {
		// Runs first and suspends; if it throws, the preference update, analytics and events below
		// are skipped, so local state only changes after the repository call returns.
		userRepository.followPropertyListing(propertyListing.listingId)
		Dependencies.DEPENDENCIES.userPrefs.updateListingInteraction(
			propertyListing.listingId,
			PropertyInteraction.Followed
		)
		recordPropertyListingFollowEvent(propertyListing, screen, isSwiped)
		val event =
			PropertyInteractionUpdatedEvent(
				propertyListing.listingId,
				PropertyInteraction.Followed
			)
		Dependencies.DEPENDENCIES.eventBus.post(event)
		// The same event object goes to two buses, so a listener on either one sees the change.
		EventBus.post(event)
	}

	suspend fun markAsNotInterestedProperty(
		propertyListing: Listing,
		screen: String? = null,
		isSwiped: Boolean = false
	) {
		userRepository.markPropertyAsNotInterested(propertyListing.listingId)
		Dependencies.DEPENDENCIES.userPrefs.updateListingInteraction(
			propertyListing.listingId,
			PropertyInteraction.NotInterested
		)
		recordPropertyListingNotInterestedEvent(propertyListing, screen, isSwiped)
		val event = PropertyInteractionUpdatedEvent(
			propertyListing.listingId,
			PropertyInteraction.NotInterested
		)
		Dependencies.DEPENDENCIES.eventBus.post(event)
		EventBus.post(event)
	}

	suspend fun markAsMaybeProperty(
		propertyListing: Listing,
		screen: String? = null,
		isSwiped: Boolean = false
	) {
		userRepository.markAsMaybePropertyListing(propertyListing.listingId)
		Dependencies.DEPENDENCIES.userPrefs.updateListingInteraction(
			propertyListing.listingId,
			PropertyInteraction.Maybe
		)
		recordPropertyListingMaybeEvent(propertyListing, screen, isSwiped)
		val event = PropertyInteractionUpdatedEvent(
			propertyListing.listingId,
			PropertyInteraction.Maybe
		)
		Dependencies.DEPENDENCIES.eventBus.post(event)
		EventBus.post(event)
	}

	suspend fun deleteInteraction(
		propertyListing: Listing,
		interaction: PropertyInteraction
	) {
		// Unlike the mark methods, no analytics is recorded and the update event goes only to
		// EventBus, not to the Dependencies event bus.
		userRepository.deletePropertyInteraction(propertyListing.listingId)
		Dependencies.DEPENDENCIES.userPrefs.updateListingInteraction(
			propertyListing.listingId, PropertyInteraction.None
		)
		val event = PropertyInteractionUpdatedEvent(
			propertyListing.listingId,
			PropertyInteraction.None
		)
		EventBus.post(event)
	}


	private fun recordPropertyListingFollowEvent(
		propertyListing: Listing,
		screen: String? = null,
		isSwiped: Boolean
	) {
		// Listings of any other type record no analytics event; the two branches differ only in
		// field names, such as propertyId versus id and listingState versus state.
		if (propertyListing is AlgoliaPropertyListing) {
			SohoAnalytics.recordPropertyFollow(
				propertyListing.propertyId,
				propertyListing.location?.country,
				propertyListing.location?.state,
				propertyListing.location?.suburb,
				propertyListing.listingState,
				propertyListing.propertyType,
				screen,
				isSwiped
			)
		} else if (propertyListing is Property) {
			SohoAnalytics.recordPropertyFollow(
				propertyListing.id,
				propertyListing.location?.country,
				propertyListing.location?.state,
				propertyListing.location?.suburb,
				propertyListing.state,
				propertyListing.type,
				screen,
				isSwiped
			)
		}
	}

	private fun recordPropertyListingMaybeEvent(
		propertyListing: Listing,
		screen: String? = null,
		isSwiped: Boolean
	) {
		if (propertyListing is AlgoliaPropertyListing) {
			SohoAnalytics.recordPropertyMaybe(
				propertyListing.propertyId,
				propertyListing.location?.country,
				propertyListing.location?.state,
				propertyListing.location?.suburb,
				propertyListing.listingState,
				propertyListing.propertyType,
				screen,
				isSwiped
			)
		} else if (propertyListing is Property) {
			SohoAnalytics.recordPropertyMaybe(
				propertyListing.id,
				propertyListing.location?.country,
				propertyListing.location?.state,
				propertyListing.location?.suburb,
				propertyListing.state,
				propertyListing.type,
				screen,
				isSwiped
			)
		}
	}

	/**
	 * Uses the same field mapping as the follow helper, sent to recordPropertyNotInterested.
	 */
	private fun recordPropertyListingNotInterestedEvent(
		propertyListing: Listing,
		screen: String? = null,
		isSwiped: Boolean
	) {
		if (propertyListing is AlgoliaPropertyListing) {
			SohoAnalytics.recordPropertyNotInterested(
				propertyListing.propertyId,
				propertyListing.location?.country,
				propertyListing.location?.state,
				propertyListing.location?.suburb,
				propertyListing.listingState,
				propertyListing.propertyType,
				screen,
				isSwiped
			)
		} else if (propertyListing is Property) {
			SohoAnalytics.recordPropertyNotInterested(
				propertyListing.id,
				propertyListing.location?.country,
				propertyListing.location?.state,
				propertyListing.location?.suburb,
				propertyListing.state,
				propertyListing.type,
				screen,
				isSwiped
			)
		}
	}
}
