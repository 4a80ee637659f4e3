/*
 * Turns a suspending Retrofit call into a Result: the request lambda runs, a successful reply's
 * body becomes success, and a failing status or any thrown exception becomes an error. Codes 401
 * and 403 map to a relogin error, 419 to pin re-entry, 480 to an expired pin, and every other
 * failing code to a general error with SohoError's message. The paged variant maps codes the same
 * way but pairs the body with pagination information read from the headers.
 */
package com.prisaria.sohoapp.utils

import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.network.HttpErrorType
import com.prisaria.sohoapp.network.HttpStatusException
import com.prisaria.sohoapp.network.SohoError
import retrofit2.Response

class ResponseUtils {

    companion object {

        /**
         * The call runs inside try, so network exceptions come back as Result.error holding the
         * original exception. A successful reply with a null body makes !! throw, and the same
         * catch turns that into an error result.
         */
        suspend fun <T> getResponse(request: suspend () -> Response<T>): Result<T> {
            return try {
                val response = request()

                if (response.isSuccessful) {
                    Result.success(response.body()!!)
                } else {
                    // Example: a 419 reply gives an HttpStatusException of type
                    // PasswordReEnterRequired, while 404 or 500 falls to the else branch.
                    val httpException = when(response.code()) {
                        401, 403 -> {
                            HttpStatusException("Your session has expired, please relogin.", HttpErrorType.ReloginRequired)
                        }
                        419 -> {
                            HttpStatusException("Pin re-entry required to continue.", HttpErrorType.PasswordReEnterRequired)
                        }
                        480 -> {
                            HttpStatusException("Pin has expired, please request a new one.", HttpErrorType.PasswordResetRequired)
                        }
                        else -> {
                            HttpStatusException(SohoError().message, HttpErrorType.General)
                        }
                    }
                    Result.error(httpException)
                }
            } catch (e: Exception) {
                Result.error(e)
            }
        }

        /**
         * Headers are read only on success. The status mapping is copied from getResponse, so any
         * change must be made in both.
         */
        suspend fun <T> getResponseWithPagination(request: suspend () -> Response<T>): Result<Pair<T, PaginationInformation>> {
            return try {
                val response = request()

                if (response.isSuccessful) {
                    Result.success(Pair(response.body()!!, response.headers().toPaginationInformation()))
                } else {
                    val httpException = when(response.code()) {
                        401, 403 -> {
                            HttpStatusException("Your session has expired, please relogin.", HttpErrorType.ReloginRequired)
                        }
                        419 -> {
                            HttpStatusException("Pin re-entry required to continue.", HttpErrorType.PasswordReEnterRequired)
                        }
                        480 -> {
                            HttpStatusException("Pin has expired, please request a new one.", HttpErrorType.PasswordResetRequired)
                        }
                        else -> {
                            HttpStatusException(SohoError().message, HttpErrorType.General)
                        }
                    }
                    Result.error(httpException)
                }
            } catch (e: Exception) {
                Result.error(e)
            }
        }
    }
}
