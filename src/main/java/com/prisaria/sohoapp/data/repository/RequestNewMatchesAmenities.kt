/*
 * Forwards the query map to the amenities form of the new-matches update and returns the raw
 * response.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.dtos.UserResult
import com.prisaria.sohoapp.utils.QueryHashMap
import retrofit2.Response

internal suspend inline fun requestNewMatchesAmenities(
    repository: UserRepository,
    params: QueryHashMap
): Response<UserResult> {
    return repository.sohoService.updateNewMatchesAmenities(params)
}
