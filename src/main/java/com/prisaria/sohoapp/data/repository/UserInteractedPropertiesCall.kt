/*
 * Wraps the user request for interacted property listing ids as a suspend function; unlike the
 * guest call it passes no token.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.dtos.UserInteractedPropertyIdsResult

import retrofit2.Response

class UserInteractedPropertiesCall(private val repository: UserRepository) :
    suspend () -> Response<UserInteractedPropertyIdsResult> {

    override suspend fun invoke(): Response<UserInteractedPropertyIdsResult> {
        return repository.sohoService.getAllUserInteractedPropertyListingIds()
    }
}
