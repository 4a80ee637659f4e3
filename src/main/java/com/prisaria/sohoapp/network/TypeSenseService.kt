/*
 * Declares Typesense search endpoints for the areas and property_listings collections and builds
 * their Retrofit client. create uses the same ten-minute OkHttp timeouts and Gson converter as the
 * other services. Every method takes the API key as the X-TYPESENSE-API-KEY header on each call.
 * The remaining parameters map one to one onto Typesense search query parameters.
 */
package com.prisaria.sohoapp.network

import com.google.gson.GsonBuilder
import com.prisaria.sohoapp.data.models.TypeSenseLocation
import com.prisaria.sohoapp.data.models.TypeSenseProperty
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

interface TypeSenseService {
	
	companion object {
		private const val TIMEOUT_DURATION = 10
		
		fun create(baseUrl: String): TypeSenseService {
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
					.create(TypeSenseService::class.java)
		}
	}
	
	
	/**
	 * The body is declared nullable, so a successful response may still carry no parsed
	 * TypeSenseLocation. prioritize_token_position asks Typesense to rank by where the matched
	 * tokens appear in the field.
	 */
	@GET("collections/areas/documents/search")
	suspend fun getLocations(
			@Header("X-TYPESENSE-API-KEY") token: String,
			@Query("q") q: String,
			@Query("query_by") query_by: String,
			@Query("filter_by") filter_by: String,
			@Query("per_page") per_page: Int,
			@Query("page") page: Int,
			@Query("prioritize_token_position") isTokenPosition: Boolean
	): Response<TypeSenseLocation?>
	
	@GET("collections/property_listings/documents/search")
	suspend fun getProperties(
			@Header("X-TYPESENSE-API-KEY") token: String,
			@Query("q") q: String,
			@Query("query_by") query_by: String,
			@Query("filter_by") filter_by: String,
			@Query("per_page") per_page: Int,
			@Query("page") page: Int
	): Response<TypeSenseProperty>
	
	/**
	 * Runs the same search as getProperties with an added sort_by, which is passed through
	 * unchanged as a Typesense sort expression.
	 */
	@GET("collections/property_listings/documents/search")
	suspend fun getPropertiesSorted(
			@Header("X-TYPESENSE-API-KEY") token: String,
			@Query("q") q: String,
			@Query("query_by") query_by: String,
			@Query("filter_by") filter_by: String,
			@Query("sort_by") sort_by: String,
			@Query("per_page") per_page: Int,
			@Query("page") page: Int
	): Response<TypeSenseProperty>
	
	/**
	 * All query values are fixed in the path. The filter clauses are joined with a percent-encoded
	 * && so they stay inside the single filter_by value instead of being split into separate query
	 * parameters.
	 */
	@GET("collections/property_listings/documents/search?q=*&query_by=address_1&filter_by=suburb_id:12577%26%26listing_state:[sale, auction]%26%26bedroom_count:=2.0%26%26objectID:!=52411%26%26country:Australia&per_page=10&page=1&exhaustive_search=true")
	suspend fun getTestProperties(
			@Header("X-TYPESENSE-API-KEY") token: String
	): Response<TypeSenseProperty>
}
