/*
 * Implements SearchClient and keeps its search tuning values in the companion: a log tag, a page
 * size and several radii, three of them stated in meters.
 */
package com.prisaria.sohoapp.search

import com.prisaria.sohoapp.data.models.Advertisement
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.HashTag
import com.prisaria.sohoapp.data.models.LatLng
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.database.entities.AlgoliaUser
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesByCategory

/**
 * This is a search client that will allow for search query for customized setting
 */
class SearchClientImpl : SearchClient {

    /**
     * These constants are compile-time const, so their values are inlined at each use site, and
     * callers must be recompiled to pick up a changed value.
     */
    companion object {
        const val TAG = "SEARCH_CLIENT"
        /**
         * 5000 m equals 5 km. It has the same value as USER_SUGGESTION_SEARCH_RADIUS, but the two
         * are separate, so changing one leaves the other as it is.
         */
        const val SIMILAR_PROPERTIES_SUGGESTION_RADIUS = 5000 // 5 kilometers in meters
        const val USER_SUGGESTION_SEARCH_RADIUS = 5000 // 5 kilometers in meters

        // search radius for promoted posts, in meters
        const val PROMOTED_POST_SEARCH_RADIUS = 3000000
        /**
         * Fixed page size of 20 hits. The query methods still take their own perPage argument from
         * callers.
         */
        const val HITS_PER_PAGE = 20
        const val PROPERTIES_SUGGESTION_SEARCH_RADIUS = 1_000
        /**
         * 2_500 meters is 2.5 km, two and a half times the 1_000 of
         * PROPERTIES_SUGGESTION_SEARCH_RADIUS.
         */
        const val EXTENDED_SEARCH_RADIUS_IN_METER = 2_500
        /**
         * 200_000 is 200 times PROPERTIES_SUGGESTION_SEARCH_RADIUS.
         */
        const val AD_SUGGESTION_SEARCH_RADIUS = 200_000
    }


    override suspend fun queryForListingsCoroutine(
        around: LatLng?,
        isPromoted: Boolean,
        perPage: Int,
        page: Int
    ): List<AlgoliaPropertyListing> {
        TODO("Not yet implemented")
    }

    override suspend fun queryForUsersCoroutine(
        around: LatLng?,
        filterQuery: String,
        perPage: Int,
        page: Int
    ): List<AlgoliaUser> {
        TODO("Not yet implemented")
    }

    override suspend fun queryForAdsCoroutine(
        around: LatLng?,
        perPage: Int,
        page: Int
    ): List<Advertisement> {
        TODO("Not yet implemented")
    }

    override suspend fun queryForHashTagCoroutine(id: Int): HashTag {
        TODO("Not yet implemented")
    }


    override suspend fun queryForHashTagCoroutine(
        query: String,
        perPage: Int,
        page: Int
    ): Pair<List<HashTag>, PaginationInformation> {
        TODO("Not yet implemented")
    }

    override suspend fun queryForListingCoroutine(id: Int): AlgoliaPropertyListing {
        TODO("Not yet implemented")
    }

    override suspend fun queryForUserListingsByCategoryCoroutine(
        userSlug: String,
        propertyCategory: UserPropertiesByCategory.UserPropertyCategory,
        perPage: Int,
        page: Int
    ): Pair<List<AlgoliaPropertyListing>, PaginationInformation> {
        TODO("Not yet implemented")
    }
}
