package com.prisaria.sohoapp.data.models

/**
 * Outcome of a repository call: SUCCESS carries data (which may be null), ERROR carries the
 * throwable (which may be null), LOADING carries neither.
 */
data class Result<out T>(
    val status: Status,
    val data: T?,
    val throwable: Throwable?
) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Result<T> = Result(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(throwable: Throwable?): Result<T> = Result(Status.ERROR, null, throwable)

        @JvmStatic
        fun <T> loading(): Result<T> = Result(Status.LOADING, null, null)
    }
}
