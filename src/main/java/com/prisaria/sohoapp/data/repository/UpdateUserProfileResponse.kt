/*
 * Passes profile fields to the service's update call and returns its response.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.utils.QueryHashMap

internal suspend fun UserRepository.updateUserProfileResponse(params: QueryHashMap) =
        sohoService.updateUserProfileCoroutine(params)
