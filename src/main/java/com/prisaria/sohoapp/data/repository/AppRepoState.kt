package com.prisaria.sohoapp.data.repository

/**
 * A high-level class to represent repository's result
 */
sealed class AppRepoState<out R> {

    data class Success<out T>(val data: T) : AppRepoState<T>()

    data class Error(val exception: Exception) : AppRepoState<Nothing>()

    /**
     * Nothing plus the out variance lets Loading and Error stand for any AppRepoState<T>.
     */
    object Loading : AppRepoState<Nothing>()
}
