/*
 * Builds the Stripe-qualified HTTP stack: an OkHttpClient with fixed JSON and auth headers, shared
 * timeouts, TLS settings and logging, then a copy of the app's base Retrofit that uses this client
 * and the Stripe converter. Neither provider is scoped, so each injection rebuilds the client and
 * reads the token again.
 */
package com.callevik.android.integrations.stripe.di

import android.content.Context
import com.callevik.android.integrations.stripe.annotations.StripeTerminal
import com.callevik.android.network.config.NetworkConfig
import com.callevik.legacy.network.utilities.transport.HttpClientFactory
import com.callevik.legacy.network.utilities.transport.interceptor.CustomHeadersInterceptor
import com.callevik.platform.logger.Logger
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {

    @StripeTerminal
    @Provides
    fun provideOkHttpClient(
        networkConfig: NetworkConfig,
        @ApplicationContext applicationContext: Context,
        logger: Logger
    ): OkHttpClient {

        // The OAuth token is read once here, so this client keeps that value for its whole
        // lifetime.
        val headers: Map<String, String> = mapOf(
            CONTENT_TYPE_KEY to APPLICATION_JSON,
            ACCEPT_KEY to APPLICATION_JSON,
            AUTH_KEY to HttpClientFactory.getOauthToken(applicationContext),
            USER_AGENT_KEY to networkConfig.userAgent
        )

        // One value sets the connect, read and write timeouts alike; for example, 30 gives each
        // phase up to 30 seconds.
        val timeoutInSeconds = networkConfig.timeoutInSeconds
        val sslSocketConfig = networkConfig.sslSocketConfig

        val mLogger = OkHttpClient::class.java.name
        val list: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            .sslSocketFactory(sslSocketConfig.first, sslSocketConfig.second)
            .connectionSpecs(networkConfig.connectionSpecs)
            .addInterceptor(CustomHeadersInterceptor(headers))
            .addInterceptor(HttpLoggingInterceptor { message -> logger.d(mLogger, message) })
            .addNetworkInterceptor(
                HttpLoggingInterceptor { message -> logger.d(mLogger, message) }
                    .apply {
                        this.level = HttpLoggingInterceptor.Level.HEADERS
                        // Without this, the Authorization value would be written to debug logs in
                        // full.
                        redactHeader(AUTH_KEY)
                    }
            )
        return list.build()
    }

    @StripeTerminal
    @Provides
    fun provideRetrofit(
        retrofit: Retrofit,
        @StripeTerminal okHttpClient: OkHttpClient,
        @StripeTerminal converterFactory: Converter.Factory,
    ): Retrofit {

        // Retrofit uses the first converter factory that accepts a type, so inherited Moshi
        // factories are dropped; otherwise they would shadow the Stripe converter added after
        // them.
        val converterFactories = retrofit.converterFactories()
            .filterIsInstance<MoshiConverterFactory>()
        return retrofit.newBuilder().apply {
            client(okHttpClient)
            converterFactories().removeAll(converterFactories)
            addConverterFactory(converterFactory)
        }.build()
    }

    companion object {
        const val CONTENT_TYPE_KEY = "Content-Type"
        const val ACCEPT_KEY = "Accept"
        const val AUTH_KEY = "Authorization"
        const val USER_AGENT_KEY = "User-Agent"
        const val APPLICATION_JSON = "application/json"
    }
}
