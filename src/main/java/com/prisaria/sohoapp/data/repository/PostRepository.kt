/*
 * Reports a post: reportContent puts the type Post, the id, the comment and the reason into a
 * query map, then sends it through the service on the IO dispatcher and returns the wrapped
 * response.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.utils.ResponseUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostRepository(
    private val sohoService: SohoService,
    private val externalScope: CoroutineScope = SohoApplication.instance.applicationScope,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ReportableContentRepository {

    override suspend fun reportContent(reportableId: Int, reason: String, comment: String): Result<Unit> {
        // Merging in the application scope's context makes the request run under that scope's job
        // rather than the caller's, so cancelling the caller does not cancel the send itself.
        return withContext(externalScope.coroutineContext + ioDispatcher) {
            val queryMap = QueryHashMap()
            queryMap["reportable_type"] = "Post"
            queryMap["reportable_id"] = reportableId
            queryMap["comment"] = comment
            queryMap["reason"] = reason

            return@withContext ResponseUtils.getResponse {
                sohoService.reportContentCoroutine(queryMap)
            }
        }
    }
}
