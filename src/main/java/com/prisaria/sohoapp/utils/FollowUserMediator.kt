/*
 * Applies a follow or unfollow through the repository and then mirrors the same user id into the
 * shared user preferences.
 */
package com.prisaria.sohoapp.utils

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.data.repository.UserRepository

class FollowUserMediator(private val userRepository: UserRepository) {

    suspend fun followUser(userId: Int) {
        // If this suspend call throws, the preference update below never runs.
        userRepository.followUser(userId)
        Dependencies.DEPENDENCIES.userPrefs.followUser(userId)
    }

    suspend fun unFollowUser(userId: Int) {
        userRepository.unfollowUser(userId)
        Dependencies.DEPENDENCIES.userPrefs.unfollowUser(userId)
    }
}
