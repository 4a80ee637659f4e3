/*
 * Passes a request body to the service's photo profile update call.
 */
package com.prisaria.sohoapp.data.repository

import okhttp3.RequestBody

internal suspend fun UserRepository.updateUserProfileWithPhotoResponse(body: RequestBody) =
        sohoService.updateUserProfileWithPhotoCoroutine(body)
