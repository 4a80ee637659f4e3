/*
 * Declares the single Vero notification-acknowledge endpoint and builds its Retrofit client with
 * ten-minute timeouts and a Gson converter.
 */
package com.prisaria.sohoapp.network

import com.google.gson.GsonBuilder
import com.prisaria.sohoapp.utils.QueryHashMap
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.concurrent.TimeUnit

interface VeroService {
	companion object {
		private const val TIMEOUT_DURATION = 10
		
		/**
		 * Gson's default configuration serializes request bodies and parses response bodies.
		 */
		fun create(baseUrl: String): VeroService {
			val logger = HttpLoggingInterceptor()
					.setLevel(HttpLoggingInterceptor.Level.BASIC)
			val client = OkHttpClient
					.Builder()
					.readTimeout(TIMEOUT_DURATION.toLong(), TimeUnit.MINUTES)
					.connectTimeout(TIMEOUT_DURATION.toLong(), TimeUnit.MINUTES)
			
			return Retrofit.Builder()
					.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
					.baseUrl(baseUrl)
					.client(client.build())
					.addConverterFactory(GsonConverterFactory.create(
							GsonBuilder().create()
					))
					.build()
					.create(VeroService::class.java)
		}
	}
	
	/**
	 * Gson serializes the QueryHashMap into the JSON request body. The response body is nullable,
	 * so callers must handle a missing VeroResponse even when the call succeeds.
	 */
	@POST("v2/notifications/acknowledge")
	suspend fun callTrackEvent(@Body map: QueryHashMap): Response<VeroResponse?>
}
