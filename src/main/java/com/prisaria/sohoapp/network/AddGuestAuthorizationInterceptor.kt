/*
 * Adds the stored guest token as the Authorization header on every outgoing request when it is not
 * blank. Otherwise the request goes out unchanged.
 */
package com.prisaria.sohoapp.network

import com.prisaria.sohoapp.Dependencies
import okhttp3.Interceptor
import okhttp3.Response

class AddGuestAuthorizationInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // Read per request, so a new or cleared token applies to the next call.
        val authToken = Dependencies.DEPENDENCIES.userPrefs.guestAuthToken

        if (!authToken.isBlank()) {
            builder.addHeader("Authorization", authToken)
        }

        return chain.proceed(builder.build())
    }
}
