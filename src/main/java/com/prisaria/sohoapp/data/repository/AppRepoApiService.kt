/*
 * Declares HTTP calls that Retrofit turns into suspend functions; the two agent calls return the
 * parsed body and throw on a failed request.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.data.models.AgentProfile
import com.prisaria.sohoapp.data.models.AgentReviews
import com.prisaria.sohoapp.data.models.TypeSenseProperty

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface AppRepoApiService {

    @GET("agents/{id}")
    suspend fun agentProfile(@Path("id") id: String): AgentProfile

    @GET("agents/{id}/reviews")
    suspend fun agentReviews(@Path("id") id:Int): AgentReviews


    /**
     * Returns the whole Response, so the caller checks the status itself; page and per_page choose
     * one slice of the results.
     */
    @GET("collections/property_listings/documents/search")
    suspend fun getPropertyList(
        @Header("X-TYPESENSE-API-KEY") token: String,
        @Query("q") q: String,
        @Query("query_by") query_by: String,
        @Query("filter_by") filter_by: String,
        @Query("per_page") per_page: Int,
        @Query("page") page: Int
    ): Response<TypeSenseProperty>

}
