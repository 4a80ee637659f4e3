package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.network.AddAuthorizationInterceptor

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object AppRepoNetworkModule {

    /**
     * Request timeout in seconds
     */
    private const val TIMEOUT_DURATION = 30L

    /**
     * Base URL of the API, taken from the constants.
     */
    @Singleton
    @Provides
    fun provideBaseURL(): String = Constants.ENDPOINT!!

    /**
     * Logging interceptor to inspect the request before the system sends it.
     */
    @Singleton
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    /**
     * OKHTTP3 client for creating the Request object, which refers to a URL, a method, and zero or more headers.
     * Requests also offer a typed body for possible HTTP body.
     * Provides a connection to be sent to a web server and read back its response.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        return OkHttpClient().newBuilder().apply {
            // A call may wait up to 30 s to connect and another 30 s between reads; the write
            // timeout keeps OkHttp's default.
            connectTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS)
            readTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS)
            // Applied to every request made through AppRepoApiService.
            addInterceptor(AddAuthorizationInterceptor())
            addInterceptor(loggingInterceptor)
            build()
        }.build()
    }

    /**
     * Providing GsonConverterFactory to convert JSON responses to Kotlin objects.
     */
    @Singleton
    @Provides
    fun provideConverterFactory(): Converter.Factory {
        // Gson fills fields by reflection, so missing JSON fields stay null even in non-null
        // Kotlin properties.
        return GsonConverterFactory.create()
    }

    /**
     * Retrofit client for network calling
     */
    @Singleton
    @Provides
    fun provideRetrofitClient(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): Retrofit {
        // Retrofit requires the base URL to end with '/', otherwise build() throws.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
    }

    /**
     * Api service for endpoint query/calling
     */
    @Singleton
    @Provides
    fun provideRestApiService(retrofit: Retrofit): AppRepoApiService {
        // Retrofit generates the implementation from the interface annotations.
        return retrofit.create(AppRepoApiService::class.java)
    }
}
