/*
 * Builds the Retrofit instances behind the mock-server helpers. They share one OkHttpClient, parse
 * JSON with the Moshi from DeserializationConfig, and adapt calls with EitherCallFactory so API
 * methods return Either values.
 */
package com.callevik.android.shared.httptest

import com.callevik.android.network.calladapters.EitherCallFactory
import com.callevik.android.network.config.DeserializationConfig
import com.callevik.android.network.interceptor.EmptyBodyInterceptor
import com.callevik.android.network.logging.NetworkLogger
import com.callevik.android.network.processor.ApiCallProcessor
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.mockito.kotlin.mock
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * One-second timeouts make a request with no queued response fail quickly instead of stalling the
 * test.
 */
private val client: OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(1, TimeUnit.SECONDS)
    .readTimeout(1, TimeUnit.SECONDS)
    .writeTimeout(1, TimeUnit.SECONDS)
    .addInterceptor(EmptyBodyInterceptor())
    .build()

/**
 * The default converter factory for [retrofit].
 */
val converterFactory: MoshiConverterFactory = MoshiConverterFactory.create(moshi())

fun moshi(): Moshi {
    return DeserializationConfig.moshi()
}

fun retrofit(baseUrl: HttpUrl, customFactory: Converter.Factory = converterFactory): Retrofit {
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(
            EitherCallFactory(
                moshi = moshi(),
                networkLogger = mock<NetworkLogger>()
            )
        )
        .addConverterFactory(customFactory)
        .build()
}

/**
 * Uses the same Moshi configuration as the Retrofit instances.
 */
fun apiCallProcessor() = ApiCallProcessor(
    moshi = moshi()
)
