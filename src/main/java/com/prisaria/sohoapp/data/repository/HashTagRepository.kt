/*
 * Fetches hashtags through the search client on the IO dispatcher and wraps each outcome in a
 * success Result, even when the hashtag is null. One lookup goes by numeric id, the other searches
 * a topic page by page.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.models.HashTag
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.search.SearchClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.collections.firstOrNull

class HashTagRepository constructor(
    private val searchClient: SearchClient,
    private val externalScope: CoroutineScope = SohoApplication.instance.applicationScope,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    suspend fun getHashTag(id: Int): Result<HashTag?> {
        return withContext(ioDispatcher) {
            val tag = searchClient.queryForHashTagCoroutine(id)
            Result.success(tag)
        }
    }

    suspend fun getHashTag(topic: String, page: Int, perPage: Int): Result<HashTag?> {
        return withContext(ioDispatcher) {
            val tag = searchClient.queryForHashTagCoroutine(topic, page, perPage)
            // Takes the first element of the response's first component, so a null response, a
            // null component or an empty list each gives a success holding null.
            Result.success(tag?.first?.firstOrNull())
        }
    }
}
