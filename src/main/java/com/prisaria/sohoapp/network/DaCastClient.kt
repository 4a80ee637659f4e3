/*
 * Builds one DaCastService the first time the object is used. It uses ten-minute read and connect
 * timeouts, RxJava2 call adapters and plain Gson conversion, and callers go through the service
 * field.
 */
package com.prisaria.sohoapp.network

import com.google.gson.GsonBuilder
import com.prisaria.sohoapp.Constants
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object DaCastClient {
    /**
     * Counted in minutes, because it is paired with TimeUnit.MINUTES below.
     */
    private val TIMEOUT_DURATION = 10
    var service: DaCastService
    private val retrofit: Retrofit
    private val okHttpClient: OkHttpClient.Builder

    private fun buildGson(): GsonConverterFactory {
        val gson = GsonBuilder().create()
        return GsonConverterFactory.create(gson)
    }

    init {
        okHttpClient = OkHttpClient.Builder()
                .readTimeout(TIMEOUT_DURATION.toLong(), TimeUnit.MINUTES)
                .connectTimeout(TIMEOUT_DURATION.toLong(), TimeUnit.MINUTES)

        // Leaves the client with no application interceptors, so DaCast requests get no logging
        // and no Authorization header.
        okHttpClient.interceptors().clear()

        retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Constants.DACAST_ENDPOINT)
                .client(okHttpClient.build())
                .addConverterFactory(buildGson())
                .build()

        service = retrofit.create(DaCastService::class.java)
    }
}
