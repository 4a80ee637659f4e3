package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.data.models.Advertisement
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.data.models.LatLng
import com.prisaria.sohoapp.data.models.MobileUser
import com.prisaria.sohoapp.search.AlgoliaHit
import com.prisaria.sohoapp.search.SearchClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Implements algorithm for suggesting listings, users and advertisements.
 *
 * ### Algorithm
 * - `IF` user has interested areas set, we search around each of the interested areas
 * - `ELSE` we search around user's location, or without a location if it is not known
 * - We limit maximum result count to [200][MAX_HIT_COUNT]
 * - If not enough results are found - minimum of [10][MIN_HIT_COUNT], we also add results
 *   from a wider search (around user's location, or without a location)
 *
 * @param searchClient Algolia search client [SearchClient]
 * @param userLocation User's location
 * @param userInterestedAreaList List of user's interested areas or null if not set
 */
class SuggestionProvider(
    val searchClient: SearchClient,
    var userId: Int?,
    var userLocation: LatLng? = null,
    var userInterestedAreaList: List<InterestedArea>? = null
) {
    /**
     * COROUTINE VERSION
     * Search for property suggestions
     *
     * @param isPromoted passed on to every listing query
     */
    suspend fun getPropertySuggestionsCoroutine(isPromoted: Boolean): List<AlgoliaHit> {
        return withContext(Dispatchers.IO) {
            val areas = userInterestedAreaList.orEmpty()
            if (areas.isEmpty()) {
                val location = userLocation
                if (location == null) {
                    return@withContext searchClient.queryForListingsCoroutine(
                        null, isPromoted, PER_PAGE, FIRST_PAGE
                    ).take(MAX_HIT_COUNT)
                }
                val listingHitList: MutableList<AlgoliaHit> = searchClient.queryForListingsCoroutine(
                    location, isPromoted, PER_PAGE, FIRST_PAGE
                ).toMutableList()
                if (listingHitList.size < MIN_HIT_COUNT) {
                    // + query without location
                    listingHitList += searchClient.queryForListingsCoroutine(
                        null, isPromoted, PER_PAGE, FIRST_PAGE
                    )
                    // Every hit that is not an AlgoliaPropertyListing gets the key null, so only
                    // the first such hit survives; listings are kept by first occurrence of their
                    // id, which favours the location query.
                    return@withContext listingHitList.distinctBy { (it as? AlgoliaPropertyListing)?.id }
                        .take(MAX_HIT_COUNT)
                }
                // Only one query ran, so the hits are returned as they came, without
                // deduplication.
                return@withContext listingHitList.take(MAX_HIT_COUNT)
            } else {
                // Areas missing either coordinate are skipped. If all are skipped, no query runs,
                // the result is empty and the wider search below always follows.
                val allListingHits = areas.filter { area ->
                    area.latitude != null && area.longitude != null
                }.map { area ->
                    async {
                        searchClient.queryForListingsCoroutine(
                            LatLng(area.latitude!!.toDouble(), area.longitude!!.toDouble()),
                            isPromoted,
                            PER_PAGE,
                            FIRST_PAGE
                        )
                    }
                }.awaitAll().flatten().distinctBy { it.id }
                if (allListingHits.size >= MIN_HIT_COUNT) {
                    // Each area query returns at most PER_PAGE hits, so three areas can give up to
                    // 300 distinct hits, cut here to 200.
                    return@withContext allListingHits.take(MAX_HIT_COUNT)
                }
                // + query with user location
                val listingHits: MutableList<AlgoliaHit> = allListingHits.toMutableList()
                // userLocation may be null here, which makes this a search without location.
                listingHits += searchClient.queryForListingsCoroutine(
                    userLocation, isPromoted, PER_PAGE, FIRST_PAGE
                )
                // Dedup runs before the cap. For example, 4 area hits plus 100 wider hits that
                // include those 4 give 100 distinct hits, under the cap of 200.
                return@withContext listingHits.distinctBy { (it as? AlgoliaPropertyListing)?.id }
                    .take(MAX_HIT_COUNT)
            }
        }
    }

    /**
     * COROUTINE VERSION
     * Search for user suggestions
     */
    suspend fun getUserSuggestionsCoroutine(filterQuery: String): List<AlgoliaHit> {
        return withContext(Dispatchers.IO) {
            // get latest interested areas from UserPreferences
            val user = Dependencies.DEPENDENCIES.userPrefs.user
            // Unlike the property search, this reads the interested areas from the stored user on
            // every call and ignores userInterestedAreaList. With no stored user, it takes the
            // no-area path.
            val areas = user?.interestedAreas.orEmpty()
            if (areas.isEmpty()) {
                val location = userLocation
                if (location == null) {
                    return@withContext searchClient.queryForUsersCoroutine(
                        null, filterQuery, PER_PAGE, FIRST_PAGE
                    ).take(MAX_HIT_COUNT)
                }
                val userHitList: MutableList<AlgoliaHit> = searchClient.queryForUsersCoroutine(
                    location, filterQuery, PER_PAGE, FIRST_PAGE
                ).toMutableList()
                if (userHitList.size < MIN_HIT_COUNT) {
                    // + query without location
                    userHitList += searchClient.queryForUsersCoroutine(
                        null, filterQuery, PER_PAGE, FIRST_PAGE
                    )
                    // Hits that are not MobileUser share the key null, so only the first of them
                    // is kept.
                    return@withContext userHitList.distinctBy { (it as? MobileUser)?.userId }.take(MAX_HIT_COUNT)
                }
                return@withContext userHitList.take(MAX_HIT_COUNT)
            } else {
                val allUserHits = areas.filter { area ->
                    area.latitude != null && area.longitude != null
                }.map { area ->
                    async {
                        searchClient.queryForUsersCoroutine(
                            LatLng(area.latitude!!.toDouble(), area.longitude!!.toDouble()),
                            filterQuery,
                            PER_PAGE,
                            FIRST_PAGE
                        )
                    }
                }.awaitAll().flatten().distinctBy { it.userId }
                if (allUserHits.size >= MIN_HIT_COUNT) {
                    return@withContext allUserHits.take(MAX_HIT_COUNT)
                }
                // + query with user location
                val userHits: MutableList<AlgoliaHit> = allUserHits.toMutableList()
                userHits += searchClient.queryForUsersCoroutine(
                    userLocation, filterQuery, PER_PAGE, FIRST_PAGE
                )
                return@withContext userHits.distinctBy { (it as? MobileUser)?.userId }.take(MAX_HIT_COUNT)
            }
        }
    }

    /**
     * COROUTINE VERSION
     * Search for ad suggestions, using the interested areas of the stored user.
     * Notice that returns list of [Advertisement] MODEL CLASS, not Algolia's [AlgoliaHit]
     */
    suspend fun getAdsCoroutine(): List<Advertisement> {
        return withContext(Dispatchers.IO) {
            // This also uses the stored user's areas, not userInterestedAreaList.
            val areas = Dependencies.DEPENDENCIES.userPrefs.user?.interestedAreas.orEmpty()
            if (areas.isEmpty()) {
                val location = userLocation
                if (location == null) {
                    return@withContext searchClient.queryForAdsCoroutine(
                        null, PER_PAGE, FIRST_PAGE
                    ).take(MAX_HIT_COUNT)
                }
                val adHits: MutableList<Advertisement> = searchClient.queryForAdsCoroutine(
                    location, PER_PAGE, FIRST_PAGE
                ).toMutableList()
                if (adHits.size < MIN_HIT_COUNT) {
                    // + query without location
                    adHits += searchClient.queryForAdsCoroutine(
                        null, PER_PAGE, FIRST_PAGE
                    )
                    // Ads dedupe on their own id directly, with no cast.
                    return@withContext adHits.distinctBy { it.id }.take(MAX_HIT_COUNT)
                }
                return@withContext adHits.take(MAX_HIT_COUNT)
            } else {
                val allAdHits = areas.filter { area ->
                    area.latitude != null && area.longitude != null
                }.map { area ->
                    async {
                        searchClient.queryForAdsCoroutine(
                            LatLng(area.latitude!!.toDouble(), area.longitude!!.toDouble()),
                            PER_PAGE,
                            FIRST_PAGE
                        )
                    }
                }.awaitAll().flatten().distinctBy { it.id }
                if (allAdHits.size >= MIN_HIT_COUNT) {
                    return@withContext allAdHits.take(MAX_HIT_COUNT)
                }
                // + query with user location
                val adHits: MutableList<Advertisement> = allAdHits.toMutableList()
                adHits += searchClient.queryForAdsCoroutine(
                    userLocation, PER_PAGE, FIRST_PAGE
                )
                return@withContext adHits.distinctBy { it.id }.take(MAX_HIT_COUNT)
            }
        }
    }

    companion object {
        // if result count is LESS than this number, we will add additional results
        // from a wider search
        private const val MIN_HIT_COUNT = 10
        private const val MAX_HIT_COUNT = 200
        /**
         * Every query asks only for page FIRST_PAGE, so one query yields at most 100 hits. A merge
         * of two queries yields at most 200, which is exactly MAX_HIT_COUNT.
         */
        private const val PER_PAGE = 100
        private const val FIRST_PAGE = 0
    }
}
