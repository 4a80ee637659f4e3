/*
 * Fetches match history with the guest token given to the constructor, not one read from user
 * preferences.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.models.MatchesHistory

import retrofit2.Response

internal class GetMatchHistoryDataCall(
    private val repository: UserRepository,
    private val guestToken: String
) {

    suspend fun execute(): Response<MatchesHistory> =
        repository.sohoService.getMatchesHistory(guestToken)
}
