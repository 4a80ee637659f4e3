/*
 * Fetches the properties the user has interacted with, filtered by the given types, from the
 * signed-in endpoint when a non-blank auth token is stored and otherwise from the guest endpoint
 * with the stored guest token.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.data.dtos.UserInteractedPropertyResult

import retrofit2.Response

internal class GetAllInteractedPropertiesCall(
    private val repository: UserRepository,
    private val types: List<String>
) {

    suspend fun execute(): Response<List<UserInteractedPropertyResult>> =
        if (DEPENDENCIES.userPrefs.authToken.isNotBlank()) {
            repository.sohoService.getAllInteractedPropertiesCoroutine(types)
        } else {
            val token = DEPENDENCIES.userPrefs.guestAuthToken
            repository.sohoService.getAllGuestInteractedPropertyListings(token, types)
        }

}
