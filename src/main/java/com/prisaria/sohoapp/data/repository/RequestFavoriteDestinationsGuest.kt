/*
 * Guest form of the favorite-destinations update, taking the token from repository.getGuestToken()
 * on every call and sending it before the map.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.dtos.UserResult
import com.prisaria.sohoapp.utils.QueryHashMap
import retrofit2.Response

internal suspend inline fun requestFavoriteDestinationsGuest(
    repository: UserRepository,
    params: QueryHashMap
): Response<UserResult> {
    return repository.sohoService.updateFavoriteDestinationsGuest(repository.getGuestToken(),params)
}
