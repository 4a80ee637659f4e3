/*
 * Follows or unfollows a hashtag through the user repository and, only on SUCCESS, mirrors the
 * change into user preferences and records an analytics event. Both methods reject a hashtag
 * without an id, then return the repository result unchanged whatever its status.
 */
package com.prisaria.sohoapp.utils

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.models.HashTag
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.repository.UserRepository

class FollowHashTagMediator(private val userRepository: UserRepository) {

    suspend fun followHashTag(hashTag: HashTag): Result<Unit> {
        // Throws instead of returning a failed Result, so callers must pass a hashtag with an id.
        val hashTagId = hashTag.id ?: throw IllegalArgumentException("HashTag id must not be null")

        val result = userRepository.followHashTag(hashTagId)
        when (result.status) {
            Result.Status.SUCCESS -> {
                Dependencies.DEPENDENCIES.userPrefs.followHashTag(hashTagId)

                SohoAnalytics.recordTopicFollowed(hashTagId, hashTag.name, true)
                return result
            }
            else -> return result
        }
    }

    suspend fun unFollowHashTag(hashTag: HashTag): Result<Unit> {
        val hashTagId = hashTag.id ?: throw IllegalArgumentException("HashTag id must not be null")

        val result = userRepository.unFollowHashTag(hashTagId)
        when (result.status) {
            Result.Status.SUCCESS -> {
                Dependencies.DEPENDENCIES.userPrefs.unFollowHashTag(hashTagId)

                // The false flag marks this as an unfollow in the same analytics event used for
                // follows.
                SohoAnalytics.recordTopicFollowed(hashTagId, hashTag.name, false)
                return result
            }
            else -> return result
        }
    }
}
