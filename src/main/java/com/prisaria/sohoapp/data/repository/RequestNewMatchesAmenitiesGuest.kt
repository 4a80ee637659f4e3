/*
 * Guest form of the amenities new-matches update: it fetches the guest token from the repository
 * on each call and sends it with the query map.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.dtos.UserResult
import com.prisaria.sohoapp.utils.QueryHashMap
import retrofit2.Response

internal suspend inline fun requestNewMatchesAmenitiesGuest(
    repository: UserRepository,
    params: QueryHashMap
): Response<UserResult> {
    return repository.sohoService.updateNewMatchesAmenitiesGuest(repository.getGuestToken(),params)
}
