package com.prisaria.sohoapp.viewmodel

import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyInteractionUpdatedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Every event posted on the bus, as a plain flow.
 */
internal fun SharedFlow<Any>.observeEvents(): Flow<Any> = this

/**
 * Only the property interaction updates among the bus's events.
 */
internal fun Flow<Any>.observeInteractionEvents(): Flow<PropertyInteractionUpdatedEvent> =
    filterIsInstance()

/**
 * Only the updates for the listing the view model holds; the event id is a listing id.
 */
internal fun Flow<PropertyInteractionUpdatedEvent>.filterPropertyInteractionEvents(
    viewModel: PropertyListingViewModel
): Flow<PropertyInteractionUpdatedEvent> = filter { it.id == viewModel.property?.listingId }
