/*
 * Declares suspend endpoints for searching lenders and fetching one product's details, and builds
 * the service in create. Both return a Retrofit Response, so non-2xx statuses come back as values
 * and callers must check isSuccessful themselves. create wires in lenient Gson, ten-minute
 * timeouts and full body logging with the API key header redacted.
 */
package com.prisaria.sohoapp.network

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.EffiLender
import unnamed.EffiLenderInfo

interface LenderEffiService {

    /**
     * A relative path, resolved against the base URL. Paging is done with skip and limit.
     */
    @GET("Search")
    suspend fun searchLenders(
        @Header("x-api-key") apikey: String,
        @Query("repaymentType") repaymentType: String,
        @Query("loanAmount") loanAmount: Int,
        @Query("orderBy") orderBy: String,
        @Query("status") status: String,
        @Query("ignoreEmptyRates") ignoreEmptyRates: Boolean,
        @Query("ignoreEmptyComparisonRates") ignoreEmptyComparisonRates: Boolean,
        @Query("ignoreExclusiveProducts") ignoreExclusiveProducts: Boolean,
        @Query("ignoreGreenProducts") ignoreGreenProducts: Boolean,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int
    ): Response<EffiLender>

    @GET("Details/{prodId}")
    suspend fun lenderMoreInfo(
        @Header("x-api-key") apikey: String, @Path("prodId") prodId:
        String
    ): Response<EffiLenderInfo>

    companion object {
        // Lenient parsing accepts JSON that strict Gson rejects, such as unquoted names. The same
        // instance serves every service built here.
        var gson = GsonBuilder().setLenient().create()
        private const val TIMEOUT_DURATION = 10

        // baseUrl must end in a slash, or Retrofit.Builder throws.
        fun create(baseUrl: String): LenderEffiService {

            val interceptor = HttpLoggingInterceptor()
            // BODY logs full request and response bodies and query strings. Only the header named
            // below is masked.
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            interceptor.redactHeader("x-api-key")

            val okHttpClient = OkHttpClient.Builder()
                .readTimeout(TIMEOUT_DURATION.toLong(), TimeUnit.MINUTES)
                .connectTimeout(TIMEOUT_DURATION.toLong(), TimeUnit.MINUTES)

            okHttpClient.addInterceptor(interceptor)

            return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(LenderEffiService::class.java)
        }
    }
}
