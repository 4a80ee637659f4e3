/*
 * Fetches property listings and travel durations from SohoService, and reports listings to it,
 * running each call under withContext and wrapping it with ResponseUtils.getResponse. Both
 * property lookups turn a successful payload into a Property. When the stored auth token is blank,
 * they also fill in its interaction from the list kept in user preferences. Lookups with any
 * status other than SUCCESS become Result.error carrying only the response's throwable. Reporting
 * instead returns the wrapped response unchanged.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.dtos.TravelResult
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.utils.ResponseUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * externalScope and ioDispatcher default to the application scope and Dispatchers.IO, and either
 * can be replaced through the constructor.
 */
class PropertyRepository constructor(
    private val sohoService: SohoService,
    private val externalScope: CoroutineScope = SohoApplication.instance.applicationScope,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ReportableContentRepository {

    /**
     * Passes "Android" with the numeric id. A SUCCESS with null data yields Result.success(null)
     * because of the ?.let.
     */
    suspend fun getPropertyById(id: Long): Result<Property?> {
        return withContext(ioDispatcher) {
            val result = ResponseUtils.getResponse {
                sohoService.getPropertyCoroutine("Android", id)
            }
            when (result.status) {
                Result.Status.SUCCESS -> {
                    Result.success(result.data?.let {
                        Property(it).apply {
                            val userPrefs = Dependencies.DEPENDENCIES.userPrefs
                            // Logged-out users: restore the locally stored interaction for this listing
                            if (userPrefs.authToken.isBlank()) {
                                // Takes the first stored entry whose id equals the listing's id,
                                // falling back to PropertyInteraction.None when none matches. For
                                // users with a token, the value Property set is kept.
                                propertyInteraction = userPrefs.interactedPropertiesList.firstOrNull { idWithInteraction ->
                                    idWithInteraction.id == propertyListing?.id
                                }?.interaction ?: PropertyInteraction.None
                            }
                        }
                    })
                }
                else -> Result.error(result.throwable)
            }
        }
    }

    /**
     * Uses the same mapping and logged-out interaction lookup as getPropertyById, keyed by slug
     * instead of id.
     */
    suspend fun getPropertyBySlug(slug: String): Result<Property?> {
        return withContext(ioDispatcher) {
            val result = ResponseUtils.getResponse {
                sohoService.getPropertyBySlug(slug)
            }
            when (result.status) {
                Result.Status.SUCCESS -> {
                    Result.success(result.data?.let {
                        Property(it).apply {
                            val userPrefs = Dependencies.DEPENDENCIES.userPrefs
                            // Logged-out users: restore the locally stored interaction for this listing
                            if (userPrefs.authToken.isBlank()) {
                                propertyInteraction = userPrefs.interactedPropertiesList.firstOrNull { idWithInteraction ->
                                    idWithInteraction.id == propertyListing?.id
                                }?.interaction ?: PropertyInteraction.None
                            }
                        }
                    })
                }
                else -> Result.error(result.throwable)
            }
        }
    }

    override suspend fun reportContent(
        reportableId: Int,
        reason: String,
        comment: String
    ): Result<Unit> {
        // Adding externalScope's context makes that scope's job, not the caller's, the parent of
        // this block, so cancelling the caller does not cancel the report.
        return withContext(externalScope.coroutineContext + ioDispatcher) {
            val hash = QueryHashMap()
            // The fixed type "PropertyListing" tells the service which kind of item reportable_id
            // refers to.
            hash["reportable_type"] = "PropertyListing"
            hash["reportable_id"] = reportableId
            hash["comment"] = comment
            hash["reason"] = reason

            ResponseUtils.getResponse { sohoService.reportContentCoroutine(hash) }
        }
    }

    suspend fun getTravelDurations(
        token: String,
        propertyListingIds: List<String>
    ): Result<TravelResult?> {
        return withContext(ioDispatcher) {
            val result = ResponseUtils.getResponse {
                sohoService.getTravelDurations(token, propertyListingIds)
            }
            // On SUCCESS the data is passed through unchanged, possibly null. Any other status
            // keeps only the throwable.
            when (result.status) {
                Result.Status.SUCCESS -> Result.success(result.data)
                else -> Result.error(result.throwable)
            }
        }
    }
}
