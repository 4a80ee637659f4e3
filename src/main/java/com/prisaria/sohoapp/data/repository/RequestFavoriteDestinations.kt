/*
 * Forwards the query map to the favorite-destinations update call and returns its Retrofit
 * response without inspecting it.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.dtos.UserResult
import com.prisaria.sohoapp.utils.QueryHashMap
import retrofit2.Response

internal suspend inline fun requestFavoriteDestinations(
    repository: UserRepository,
    params: QueryHashMap
): Response<UserResult> {
    return repository.sohoService.updateFavoriteDestinations(params)
}
