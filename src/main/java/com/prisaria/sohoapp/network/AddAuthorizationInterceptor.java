/*
 * Attaches the stored auth token as an Authorization header to each outgoing request, then hands
 * the rebuilt request down the chain.
 */
package com.prisaria.sohoapp.network;

import com.prisaria.sohoapp.Dependencies;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddAuthorizationInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request original = chain.request();
        // Read on every request, so a token change applies to the next call without rebuilding the
        // client.
        final String authToken = Dependencies.DEPENDENCIES.getUserPrefs().getAuthToken();

        final Request.Builder requestBuilder = original.newBuilder();

        if (!authToken.equals("")) {
            requestBuilder.addHeader("Authorization", authToken);
        }

        Request request = requestBuilder.build();

        return chain.proceed(request);
    }
}
