/*
 * Sends a report about a user as a suspend action that takes a coroutine scope and returns the
 * outcome as a Result.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.utils.ResponseUtils

import kotlinx.coroutines.CoroutineScope

class ReportContentAction(private val reportableId:Int,private val comment:String,private val reason:String,private val repository: UserRepository):suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        val map = QueryHashMap().also {
            // The type is fixed to User, so reportableId is always sent as a user id.
            it["reportable_type"] = "User"
            it["reportable_id"] = reportableId
            it["comment"] = comment
            it["reason"] = reason
        }
       // The request is passed as a lambda for getResponse to run and turn into a Result<Unit>.
       return ResponseUtils.getResponse{repository.sohoService.reportContentCoroutine(map)}
    }
}
