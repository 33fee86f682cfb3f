/*
 * Builds a Retrofit ApiService for one base URL, decoding JSON bodies with kotlinx.serialization.
 * The OkHttp client and the service are both created lazily on the first getApiService call,
 * client first because the service reads it. Later calls reuse the same instances.
 */
package com.fenlera.v3.remote

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.fenlera.v3.log.TmoneyLogger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class ApiClient(private val baseUrl: String) {
    private val json = Json { configureJson(this) }

    private val httpClient by lazy { createHttpClient(this) }

    /**
     * Renames the generated getter so it does not clash with the explicit getApiService method on
     * the JVM.
     */
    @get:JvmName("lazyApiService")
    private val apiService by lazy { createApiService() }

    fun getApiService(): ApiService = apiService

    companion object {
        private fun configureJson(builder: JsonBuilder) {
            // Response fields with no matching property are skipped instead of failing decoding.
            builder.ignoreUnknownKeys = true
            builder.prettyPrint = true
        }

        private fun createHttpClient(client: ApiClient): OkHttpClient {
            val loggingInterceptor = HttpLoggingInterceptor().apply {
                // Full request and response bodies are logged only while the logger reports debug
                // mode.
                level = if (TmoneyLogger.isDebugEnabled()) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
            }

            // Connecting and reading each give up after 30 seconds.
            return OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build()
        }
    }

    private fun createApiService(): ApiService {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(
                json.asConverterFactory(
                    "application/json".toMediaType()
                )
            )
            .build()
            .create(ApiService::class.java)
    }

}
