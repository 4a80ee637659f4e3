/*
 * Declares the WordPress REST endpoints for articles and builds the Retrofit client that
 * implements them. create pairs an OkHttp client with a Gson converter. Each method returns the
 * raw JSON array of posts wrapped in a Response, and callers read the fields from it themselves.
 */
package com.prisaria.sohoapp.network

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

interface SohoWpService {

	companion object {
		private const val TIMEOUT_DURATION = 10
		
		fun create(baseUrl: String): SohoWpService {
			val logger = HttpLoggingInterceptor()
					.setLevel(HttpLoggingInterceptor.Level.BASIC)
			// Read and connect timeouts are each ten minutes, because TIMEOUT_DURATION is read in
			// TimeUnit.MINUTES.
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
					.create(SohoWpService::class.java)
		}
	}
	
	/**
	 * _fields trims each post to the listed keys, and _embed inlines the linked author, featured
	 * media and terms under _embedded.
	 */
	@GET("wp-json/wp/v2/posts?_fields=id,date,title,content,_links.author,_links.wp:featuredmedia,_links.wp:term,_embedded.wp:featuredmedia,_embedded.wp:term,_embedded.author&_embed")
	suspend fun getArticles(@Query("page") page: Int,
	                        @Query("per_page") perPage: Int): Response<JsonArray>
	
	/**
	 * offset=2 skips the first two posts in WordPress's default ordering before per_page results
	 * are taken.
	 */
	@GET("wp-json/wp/v2/posts?_fields=id,date,title,content,_links.author,_links.wp:featuredmedia,_links.wp:term,_embedded.wp:featuredmedia,_embedded.wp:term,_embedded.author&_embed&offset=2")
	suspend fun getFeaturedArticles(@Query("page") page: Int = 1,
	                        @Query("per_page") perPage: Int = 20): Response<JsonArray>

  /**
   * A slug filter still yields a JSON array, which holds no element when nothing matches.
   */
  @GET("wp-json/wp/v2/posts?_fields=id,date,title,content,_links.author,_links.wp:featuredmedia,_links.wp:term,_embedded.wp:featuredmedia,_embedded.wp:term,_embedded.author&_embed")
  suspend fun getArticleBySlug(@Query("slug") slug: String): Response<JsonArray>
}
