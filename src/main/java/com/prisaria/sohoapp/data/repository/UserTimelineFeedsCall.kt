/*
 * Fetches one page of a given user's profile activity feed as a suspend function, with the body
 * left as untyped JSON.
 */
package com.prisaria.sohoapp.data.repository

import com.google.gson.JsonObject

import retrofit2.Response

class UserTimelineFeedsCall(private val repository: UserRepository,
                            private val userId:Int,
                            private val lastStreamId: String,
                            private val pageLimit:Int) :
    suspend () -> Response<JsonObject> {

    override suspend fun invoke(): Response<JsonObject> {
        // userId, lastStreamId and pageLimit are fixed at construction, so each page needs a new
        // instance.
        return repository.sohoService.getProfileActivityFeedsCoroutine(userId, lastStreamId, pageLimit)
    }
}
