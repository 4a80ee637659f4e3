/*
 * Wraps one service call that fetches followers, returning the raw Retrofit response without
 * checking its status.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.dtos.FollowersResult

import retrofit2.Response

internal class GetFollowersCall(private val repository: UserRepository) {

    suspend fun execute(): Response<FollowersResult> = repository.sohoService.getFollowersCoroutine()
}
