/*
 * Fetches listings for the given ids through the repository's paged query and returns the listings
 * and pagination information as a pair.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.Result

internal class GetAlgoliaListingsTsCall(
    private val propertyListingIds: List<Int>,
    private val repository: UserRepository
) {

    suspend fun execute(): Pair<List<AlgoliaPropertyListing>?, PaginationInformation?>? =
        with(repository) {
            // Interpolating the list uses its toString, so ids 3 and 7 give objectID:[3, 7].
            val filter = "objectID:$propertyListingIds"
            with(getTypeSensePropertiesPageInfo("address_1", filter, 1)) {
                when (status) {
                    // A success with null data returns null, while every other status returns a
                    // pair of nulls.
                    Result.Status.SUCCESS -> data?.let { Pair(it.first, it.second) }
                    Result.Status.ERROR -> Pair(null, null)
                    else -> Pair(null, null)
                }
            }
        }
}
