/*
 * Fetches one page of the user's news feed as a suspend function, with the body left as untyped
 * JSON.
 */
package com.prisaria.sohoapp.data.repository

import com.google.gson.JsonObject

import retrofit2.Response

class UserNewsFeedsCall(private val repository: UserRepository,
                        private val lastStreamId: String,
                        private val pageLimit:Int) :
    suspend () -> Response<JsonObject> {

    override suspend fun invoke(): Response<JsonObject> {
        // lastStreamId and pageLimit are fixed at construction, so each page needs a new instance.
        return repository.sohoService.getUserNewsFeedsCoroutine(lastStreamId,pageLimit)
    }
}
