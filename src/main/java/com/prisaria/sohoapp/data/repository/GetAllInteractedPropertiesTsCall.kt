/*
 * Returns the raw response listing interacted properties of the given types, choosing the endpoint
 * by whether the stored auth token is blank.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.data.dtos.UserInteractedPropertyResult

import retrofit2.Response

internal class GetAllInteractedPropertiesTsCall(
    private val repository: UserRepository,
    private val types: List<String>
) {

    suspend fun execute(): Response<List<UserInteractedPropertyResult>> =
        if (DEPENDENCIES.userPrefs.authToken.isNotBlank()) {
            repository.sohoService.getAllInteractedPropertiesCoroutine(types)
        } else {
            // A blank or whitespace-only auth token marks a guest, so the guest token is sent
            // explicitly.
            val token = DEPENDENCIES.userPrefs.guestAuthToken
            repository.sohoService.getAllGuestInteractedPropertyListings(token, types)
        }

}
