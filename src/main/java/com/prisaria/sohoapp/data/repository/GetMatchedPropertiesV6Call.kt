/*
 * Fetches match results from the signed-in endpoint when an auth token is stored, otherwise from
 * the guest endpoint with the constructor's guest token.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.data.dtos.MatchesResults

import retrofit2.Response

internal class GetMatchedPropertiesV6Call(
    private val repository: UserRepository,
    private val guestToken: String
) {

    suspend fun execute(): Response<MatchesResults> =
        if (DEPENDENCIES.userPrefs.authToken.isNotEmpty()) {
            repository.sohoService.getV6MatchesResultsAuth(true)
        } else {
            repository.sohoService.getV6MatchesResultsGuest(guestToken, true)
        }
}
