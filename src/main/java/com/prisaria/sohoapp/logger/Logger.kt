package com.prisaria.sohoapp.logger

/**
 * App-wide logging, reached through Dependencies.DEPENDENCIES.logger. Messages may be null, as
 * callers often pass a throwable's message straight through.
 */
interface Logger {

    fun d(message: String?)

    fun e(message: String?)

    fun e(message: String?, throwable: Throwable?)
}
