/*
 * Wraps one service call that creates a user from the given query map and returns the raw Retrofit
 * response.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.dtos.UserResult
import com.prisaria.sohoapp.utils.QueryHashMap

import retrofit2.Response

internal class CreateUserCall(
    private val repository: UserRepository,
    private val newUserParams: QueryHashMap
) {

    suspend fun execute(): Response<UserResult> = repository.sohoService.createUser(newUserParams)
}
