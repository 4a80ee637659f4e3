/*
 * Guest form of the new-matches update, passing repository.getGuestToken() before the query map
 * and returning the response unchecked.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.dtos.UserResult
import com.prisaria.sohoapp.utils.QueryHashMap
import retrofit2.Response

internal suspend inline fun requestNewMatchesGuest(
    repository: UserRepository,
    params: QueryHashMap
): Response<UserResult> {
    return repository.sohoService.updateNewMatchesGuest(repository.getGuestToken(),params)
}
