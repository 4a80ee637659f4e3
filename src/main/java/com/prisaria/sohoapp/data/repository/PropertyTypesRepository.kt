/*
 * Fetches property types from the service on the IO dispatcher and converts a successful payload
 * into a list sorted by label. It stores that list in the app preferences and then returns it. Any
 * other status becomes an error result that carries the original throwable.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.models.PropertyType
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.ResponseUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PropertyTypesRepository(
    private val sohoService: SohoService,
    private val externalScope: CoroutineScope = SohoApplication.instance.applicationScope,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun getPropertyTypes(): Result<List<PropertyType>?> {
        // As with the post report, the application scope's job owns this work, so the fetch and
        // the caching go on even if the caller is cancelled.
        return withContext(externalScope.coroutineContext + ioDispatcher) {

            val result = ResponseUtils.getResponse { sohoService.getPropertyTypesCoroutine() }

            return@withContext when (result.status) {
                Result.Status.SUCCESS -> {
                    var propertyTypes: ArrayList<PropertyType>? = null
                    // With null data the list stays null, so success(null) is returned and the
                    // stored preference is left unchanged.
                    result.data?.let {
                        propertyTypes = ArrayList(Converter.toPropertyTypeList(it))

                        if (propertyTypes!!.size > 1) {
                            propertyTypes!!.sortBy { it.label }
                        }

                        Dependencies.DEPENDENCIES.appPrefs.propertyTypes = propertyTypes
                    }

                    Result.success(propertyTypes)
                }
                else -> Result.error(result.throwable)
            }
        }
    }
}
