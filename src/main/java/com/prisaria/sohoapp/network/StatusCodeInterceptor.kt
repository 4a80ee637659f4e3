package com.prisaria.sohoapp.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns every non-2xx answer of the API into an HttpStatusException, so Rx and coroutine callers
 * get one error type: 401 and 403 mean the session must be renewed, 419 and 480 are pin states,
 * and any other code is a general error carrying the server's message.
 */
class StatusCodeInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) {
            return response
        }

        val exception = when (response.code) {
            401, 403 -> HttpStatusException("Your session has expired, please relogin.", HttpErrorType.ReloginRequired)
            419 -> HttpStatusException("Pin re-entry required to continue.", HttpErrorType.PasswordReEnterRequired)
            480 -> HttpStatusException("Pin has expired, please request a new one.", HttpErrorType.PasswordResetRequired)
            else -> {
                val body = try {
                    response.peekBody(MAX_ERROR_BODY_BYTES).string()
                } catch (e: Exception) {
                    null
                }
                HttpStatusException(SohoError.from(body).message, HttpErrorType.General)
            }
        }
        response.close()
        throw exception
    }

    private companion object {
        const val MAX_ERROR_BODY_BYTES = 64L * 1024
    }
}
