/*
 * Loads similar listings for one property and, on a first load, the full property as well. Each
 * invoke fetches a page of similar listings, appends them to the view model's list and stores the
 * returned pagination. A call for a further page then signals the page event and stops. Otherwise
 * it fetches the full property, sets it on the view model, publishes it and records a view, or
 * publishes an error.
 */
package com.prisaria.sohoapp.viewmodel

import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Selects the build that fetches the full listing; both builds fetch it by id from the own API.
 */
internal const val ADD_ON = false

internal class PropertyListingDetailsRetrieval(  private val isRequiredPageData: Boolean,
private val viewModel: PropertyListingViewModel,
private val lightProperty: Property,
private val safeNextPage: Int) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (!isRequiredPageData)
            // On a first load the filter is built from this property and stored, so later page
            // requests reuse the same filter.
            viewModel.similarPropertyFilterBy = viewModel.getFilterBy(lightProperty)
        // The async is awaited at once, so the similar request always finishes before the property
        // request starts.
        val similarJob = scope.async {
            viewModel.typeSenseRepository.getPropertyListWithData(
                "*",
                "address_1",
                viewModel.similarPropertyFilterBy ?: viewModel.getFilterBy(lightProperty),
                "listed_at_seconds : desc",
                PropertyListingViewModel.SIMILAR_PROPERTIES_PER_PAGE,
                safeNextPage
            )
        }

        val similarResult = similarJob.await()
        when (similarResult.status) {
            Result.Status.SUCCESS -> {
                similarResult.data?.apply {
                    viewModel.similarProperties.addAll(first)
                    viewModel.similarPropertiesListPagination = second
                }
                if (isRequiredPageData) {
                    viewModel._similarPropertiesNextPageFetched.value =
                        Event(viewModel.similarProperties to viewModel.similarPropertiesListPagination)
                }
            }

            else -> {
                if (isRequiredPageData) {
                    // On failure nextPage is set to 0 and the unchanged list is still emitted, so
                    // the page observer always gets a reply.
                    viewModel.similarPropertiesListPagination.nextPage = 0
                    viewModel._similarPropertiesNextPageFetched.value =
                        Event(viewModel.similarProperties to viewModel.similarPropertiesListPagination)
                }
            }
        }
        if (isRequiredPageData) return
        val getPropertyById: Deferred<Result<Property?>> = scope.async {
            if (ADD_ON) {
                viewModel.retrieveFullProperty(lightProperty)
            }
            else {
                viewModel.retrieveFullProperty(lightProperty)
            }
        }
        val result = getPropertyById.await()
        when (result.status) {
            Result.Status.SUCCESS -> {
                // The main loader is hidden on any success, even when the data is null. The
                // property is set, published and recorded only when data is present.
                viewModel._hideMainLoader.value = Event(Unit)
                result.data?.let {
                    viewModel.property = it
                    viewModel._propertyFetched.value = Event(it)
                    viewModel.recordListingView()
                }
            }

            else -> {
                viewModel._onError.value = Event(
                    result.throwable ?: Throwable("Error while fetching property details")
                )
            }
        }
    }
}
