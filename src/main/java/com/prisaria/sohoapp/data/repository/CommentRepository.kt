/*
 * Sends a report about a comment to the server on the IO dispatcher and returns the server's
 * answer as a Result. It builds a parameter map for SohoService.reportContentCoroutine and wraps
 * the call with ResponseUtils.getResponse.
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

class CommentRepository(
    private val sohoService: SohoService,
    private val externalScope: CoroutineScope = SohoApplication.instance.applicationScope,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) : ReportableContentRepository {

    override suspend fun reportContent(reportableId: Int, reason: String , comment: String): Result<Unit> {
        // Adding the application scope's context ties the request to that scope's Job, if it has
        // one, rather than only to the caller. The dispatcher after the plus sign overrides any
        // dispatcher already in that scope.
        return withContext(externalScope.coroutineContext + ioDispatcher) {
            val params = QueryHashMap()
            // This type string tells the shared report call that reportableId names a comment.
            params.put("reportable_type", "Comment")
            params.put("reportable_id", reportableId)
            params.put("comment", comment)
            params.put("reason", reason)
            ResponseUtils.getResponse {
                sohoService.reportContentCoroutine(params)
            }
        }
    }
}
