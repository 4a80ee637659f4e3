/*
 * Sends tracking message data to the tracking service and wraps the outcome in a Result.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.network.VeroResponse
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.utils.ResponseUtils

internal suspend fun UserRepository.veroTrack(msgData: String): Result<VeroResponse> {
    val map = QueryHashMap()
    // The key sent as auth_token comes from string resources, not from the user's stored token.
    map["auth_token"] = SohoApplication.getStringFromResource(R.string.vero_key)
    map["message_data"] = msgData

    val response: Result<VeroResponse?> = ResponseUtils.getResponse { veroTrackResponse(map) }

    return when (response.status) {
        // Success passes on its data, which may be null; other statuses become errors, with a
        // default exception if none was captured.
        Result.Status.SUCCESS -> Result.success(response.data)
        else -> Result.error(response.throwable ?: Exception("Error while send veroTrack data"))
    }
}
