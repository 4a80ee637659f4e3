/*
 * Wraps the guest request for interacted property listing ids as a suspend function that returns
 * the raw Retrofit Response.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.data.dtos.UserInteractedPropertyIdsResult

import retrofit2.Response

class GuestInteractedPropertiesCall(private val repository: UserRepository) :
    suspend () -> Response<UserInteractedPropertyIdsResult> {

    override suspend fun invoke(): Response<UserInteractedPropertyIdsResult> {
        // The token is read from shared user preferences on each invoke, not at construction, so a
        // token stored later is still used.
        val guestAuthToken = Dependencies.DEPENDENCIES.userPrefs.guestAuthToken
        return repository.sohoService.getAllGuestInteractedPropertyListingIds(guestAuthToken)
    }
}
