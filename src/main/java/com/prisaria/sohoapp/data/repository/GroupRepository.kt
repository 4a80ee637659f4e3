/*
 * Fetches a group's activity feed pages and sends reports about groups, with every server call run
 * on the IO dispatcher. Both methods go through ResponseUtils.getResponse. The feed method also
 * turns the raw response data into ActivityFeed models with Converter, while reporting builds the
 * same kind of parameter map used for comments.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.models.ActivityFeed
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.utils.ResponseUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupRepository(
    private val sohoService: SohoService,
    private val externalScope: CoroutineScope = SohoApplication.instance.applicationScope,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) : ReportableContentRepository {

    /**
     * Only the IO dispatcher is added here, so this fetch stays a child of the caller's coroutine.
     * lastStreamId and pageLimit go to the service unchanged, and a null lastStreamId is passed
     * through as it is.
     */
    suspend fun getNewsFeeds(groupId: Int, lastStreamId: String?, pageLimit: Int): Result<List<ActivityFeed>> = withContext(ioDispatcher) {
        val response = ResponseUtils.getResponse {
            sohoService.getGroupActivityFeedsCoroutine(groupId, lastStreamId, pageLimit)
        }
        return@withContext when(response.status) {
            Result.Status.SUCCESS -> {
                // When the response data is null, results is null too, and the success Result
                // carries that null.
                val results = response.data?.let { Converter.toActivityFeeds(it) }
                Result.success(results)
            }
            else -> Result.error(response.throwable)
        }
    }

    override suspend fun reportContent(reportableId: Int, reason: String, comment: String): Result<Unit> {
        // Unlike getNewsFeeds, this runs in the application scope's context, the same way as the
        // comment report call.
        return withContext(externalScope.coroutineContext + ioDispatcher) {
            val params = QueryHashMap()
            // The only difference from the comment report parameters is this type string.
            params.put("reportable_type", "Group")
            params.put("reportable_id", reportableId)
            params.put("comment", comment)
            params.put("reason", reason)
            ResponseUtils.getResponse {
                sohoService.reportContentCoroutine(params)
            }
        }
    }
}
