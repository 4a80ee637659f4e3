/*
 * Fetches the user's profile data as a suspend function with no arguments, returning the raw
 * Retrofit Response for the caller to handle.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.dtos.UserDataResult

import retrofit2.Response

class UserProfileDataCall(private val repository: UserRepository) :
    suspend () -> Response<UserDataResult> {

    override suspend fun invoke(): Response<UserDataResult> {
        return repository.sohoService.getProfileDataCoroutine()
    }
}
