/*
 * Loads paged activity feeds, either global or for one topic, from SohoService on an injectable
 * dispatcher. Both methods follow the same path: ResponseUtils.getResponseWithPagination wraps the
 * service call and yields raw items paired with PaginationInformation. Converter.toActivityFeeds
 * maps the items, and the pagination passes through unchanged. Any other status becomes an error
 * Result with the original throwable.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.models.ActivityFeed
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.ResponseUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsFeedRepository(
    private val sohoService: SohoService,
    private val ioDispatcher : CoroutineDispatcher = Dispatchers.IO
    ) {
    /**
     * The page and perPage values are forwarded to the service unchecked.
     */
    suspend fun getGeoNewsFeeds(page : Int, perPage : Int): Result<Pair<List<ActivityFeed>, PaginationInformation>?> {
        return withContext(ioDispatcher) {
            val resultObject = ResponseUtils.getResponseWithPagination { sohoService.getGlobalNewsFeedsCoroutine(page,perPage) }
            when (resultObject.status) {
                Result.Status.SUCCESS -> {
                    // A successful result with null data becomes success(null) rather than an
                    // error, which is why the payload type is nullable.
                    Result.success(resultObject.data?.let { Pair(Converter.toActivityFeeds(it.first),it.second) })
                }
                else -> {
                    Result.error(resultObject.throwable)
                }
            }

        }

    }

    /**
     * This method matches getGeoNewsFeeds except for the topic endpoint.
     */
    suspend fun getTopicNewsFeeds(topic : String, page : Int, perPage : Int): Result<Pair<List<ActivityFeed>, PaginationInformation>?> {
        return withContext(ioDispatcher) {
            val resultObject = ResponseUtils.getResponseWithPagination { sohoService.getTopicFeedCoroutine(topic,page,perPage) }
            when (resultObject.status) {
                Result.Status.SUCCESS -> {
                    Result.success(resultObject.data?.let { Pair(Converter.toActivityFeeds(it.first),it.second) })
                }
                else -> {
                    Result.error(resultObject.throwable)
                }
            }

        }

    }


}
