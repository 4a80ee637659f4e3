/*
 * Declares suspend endpoints for broker lookup, lead submission, broker search and available time
 * slots, and builds the service in create. Each returns a Retrofit Response that callers must
 * check. create routes HTTP logging through ApiLogger, which writes each line to Logcat. It also
 * parses any line starting with a brace for a title and stores it in the shared ERROR_TITLE. A
 * caller reading ERROR_TITLE after a failed call sees the title from the most recent JSON body
 * logged.
 */
package com.prisaria.sohoapp.network

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.prisaria.sohoapp.data.dtos.EffiFoundBrokers
import com.prisaria.sohoapp.data.dtos.EffiTimeSlots
import com.prisaria.sohoapp.data.dtos.LoanEffiBroker
import com.prisaria.sohoapp.utils.QueryHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoanEffiService {


    @GET("api/Leads/v1/{agent-id}")
    suspend fun homeLoanBroker(
        @Header("x-api-key") apikey: String,
        @Path("agent-id") agentId: String
    ): Response<LoanEffiBroker>

    /**
     * The parameter map is sent as the JSON request body. The reply is converted to a String by
     * Gson.
     */
    @POST("api/Leads/Import/2.0")
    suspend fun submitHomeLoanApplication(
        @Header("x-api-key") apikey: String,
        @Body params: QueryHashMap
    ): Response<String>

    @GET("api/Brokers/Search/Country/AU")
    suspend fun searchBrokers(
        @Header("x-api-key") apikey: String,
        @Query("Suburb") suburb: String,
        @Query("Postcode") postCode: String,
        @Query("TimeToContact") time: String,
        @Query("limit") limit: Int
    ): Response<EffiFoundBrokers>

    @GET("api/Brokers/00000000-0000-0000-0000-000000000000/AvailableSlots")
    suspend fun timeSlots(
        @Header("x-api-key") apikey: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("interval") interval: String
    ): Response<EffiTimeSlots>


    companion object {
        var gson: Gson = GsonBuilder().setLenient().create()
        private const val TIMEOUT_DURATION = 10
        // Overwritten by every JSON body ApiLogger parses. A successful body without a title field
        // sets it to null.
        var ERROR_TITLE: String? = null

        fun create(effiBaseUrl: String): LoanEffiService {


            val okHttpClient = OkHttpClient.Builder()
                .readTimeout(TIMEOUT_DURATION.toLong(), TimeUnit.MINUTES)
                .connectTimeout(TIMEOUT_DURATION.toLong(), TimeUnit.MINUTES)
           // A custom logger replaces the default one, so body lines reach the title parser as
           // well as Logcat.
           val logginginterceptor = HttpLoggingInterceptor(ApiLogger())
            logginginterceptor.level = HttpLoggingInterceptor.Level.BODY
            logginginterceptor.redactHeader("x-api-key")
            okHttpClient.addInterceptor(logginginterceptor)



            return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(effiBaseUrl)
                .client(okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(LoanEffiService::class.java)
        }

        class ApiLogger : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Log.d("EffiLog", message)

                // At BODY level the response body is logged as its own line, so a JSON object
                // arrives starting with a brace. Header and status lines do not.
                if (message.startsWith("{")) {
                    try {
                        val errorResponse = Gson().fromJson(message, CustomErrorResponse::class.java)
                        ERROR_TITLE= errorResponse.title
                    } catch (e: JsonSyntaxException) {
                        // For malformed or truncated JSON, only the stack trace is printed and
                        // ERROR_TITLE keeps its previous value.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Only title is read from the logged body. Gson ignores any other fields.
     */
    data class CustomErrorResponse(val title: String)
}
