/*
 * Fetches the user's profile as a suspend function, returning the raw Retrofit Response for the
 * caller to check.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.dtos.UserResult

import retrofit2.Response

class UserProfileCall(private val repository: UserRepository) :
    suspend () -> Response<UserResult> {

    override suspend fun invoke(): Response<UserResult> {
        return repository.sohoService.getProfileCoroutine()
    }
}
