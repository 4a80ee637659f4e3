/*
 * Fetches Open Graph metadata for a URL through SohoService on an injectable dispatcher.
 * ResponseUtils.getResponse wraps the call, and a successful payload is wrapped as a
 * HybridGraphObject inside an OpenGraphObject keyed by the requested url.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.models.HybridGraphObject
import com.prisaria.sohoapp.data.models.OpenGraphObject
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.utils.ResponseUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MetaDataRepository(
    private val sohoService: SohoService,
    private val ioDispatcher : CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun getOgMetaData(url: String): Result<OpenGraphObject> {
        return withContext(ioDispatcher) {
            val resultObject = ResponseUtils.getResponse { sohoService.getOgInfoCoroutine(url) }
            when (resultObject.status) {
                Result.Status.SUCCESS -> {
                    // This relies on a SUCCESS result carrying data, because !! throws a
                    // NullPointerException when it is null.
                    val metadataGraphObject = resultObject.data!!
                    val hybridGraphObject = HybridGraphObject(metadataGraphObject)
                        Result.success(OpenGraphObject(url, hybridGraphObject))
                }
                else -> {
                    // Any status other than SUCCESS becomes an error Result carrying the original
                    // throwable.
                    Result.error(resultObject.throwable)
                }
            }


        }

    }
}
