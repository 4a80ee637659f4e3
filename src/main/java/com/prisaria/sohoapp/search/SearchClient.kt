/*
 * Declares the suspending search queries for listings, users, ads and hashtags, so callers must
 * run them inside a coroutine. Paged queries take perPage and page. The list queries return only
 * that page's items. The hashtag text search and the per-user category query also return
 * PaginationInformation alongside the items. The two id lookups return a single model.
 */
package com.prisaria.sohoapp.search

import com.prisaria.sohoapp.data.models.Advertisement
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.HashTag
import com.prisaria.sohoapp.data.models.LatLng
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.database.entities.AlgoliaUser
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesByCategory

interface SearchClient {
    suspend fun queryForListingsCoroutine(
        around: LatLng?,
        isPromoted: Boolean,
        perPage: Int,
        page: Int
    ): List<AlgoliaPropertyListing>

    suspend fun queryForUsersCoroutine(
        around: LatLng?,
        filterQuery: String,
        perPage: Int,
        page: Int
    ): List<AlgoliaUser>

    suspend fun queryForAdsCoroutine(around: LatLng?, perPage: Int, page: Int): List<Advertisement>
    suspend fun queryForHashTagCoroutine(id: Int): HashTag
    /**
     * Overloads the id lookup above with a paged text search that also returns pagination data.
     */
    suspend fun queryForHashTagCoroutine(
        query: String,
        perPage: Int,
        page: Int
    ): Pair<List<HashTag>, PaginationInformation>

    suspend fun queryForListingCoroutine(id: Int): AlgoliaPropertyListing
    suspend fun queryForUserListingsByCategoryCoroutine(
        userSlug: String,
        propertyCategory: UserPropertiesByCategory.UserPropertyCategory,
        perPage: Int,
        page: Int
    ): Pair<List<AlgoliaPropertyListing>, PaginationInformation>
}
