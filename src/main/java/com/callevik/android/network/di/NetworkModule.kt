/*
 * Builds the HTTP stack for Dagger from NetworkConfig and pulls in the JSON, logging and
 * interceptor modules. Two OkHttp clients share one disk cache and the same timeout, SSL and
 * connection-spec settings. They differ in redirects and interceptors: the main client gets the
 * @Common and @Audience lists, while the @External client gets only the user-agent interceptor and
 * the @Audience list. Retrofit is built on the main client, and the @MobileBFF copy swaps in a
 * base URL built from GetHost.
 */
package com.callevik.android.network.di

import android.content.Context
import android.webkit.CookieManager
import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.android.network.calladapters.EitherCallFactory
import com.callevik.android.network.config.NetworkConfig
import com.callevik.android.network.logging.NetworkLogger
import com.callevik.android.network.processor.ApiCallProcessor
import com.callevik.android.network.wrapper.DefaultCallAdapterFactory
import com.callevik.android.network.wrapper.LoggingCallWrapper
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module(
    includes = [
        JsonSerializationModule::class,
        LoggingModule::class,
        InterceptorsModule::class
    ]
)
class NetworkModule {

    /**
     * getInstance() returns the process-wide WebView cookie manager. This is the instance
     * CookieJarImpl's constructor receives.
     */
    @Provides
    @Singleton
    fun providesCookieManager(): CookieManager = CookieManager.getInstance()

    @Provides
    @Singleton
    fun provideApiCallProcessor(
        moshi: Moshi
    ): ApiCallProcessor = ApiCallProcessor(moshi)

    @Provides
    @Singleton
    fun provideEitherCallAdapterFactory(
        moshi: Moshi,
        logger: NetworkLogger
    ): EitherCallFactory = EitherCallFactory(moshi, logger)

    // The generated factories call the module-suffixed JVM name of this internal function.
    @Provides
    @JvmName("provideDefaultCallAdapterFactory\$network_android_organizerPlaystoreRelease")
    internal fun provideDefaultCallAdapterFactory(
        loggingCallWrapper: LoggingCallWrapper
    ): DefaultCallAdapterFactory = DefaultCallAdapterFactory(loggingCallWrapper)

    /**
     * Retrofit asks its call adapter factories in the order they were added and uses the first one
     * that returns an adapter. That means DefaultCallAdapterFactory only handles return types that
     * EitherCallFactory declines. The binding is unscoped, so each injection builds a new
     * Retrofit. apiBaseUrl must end in "/", or Retrofit's baseUrl throws.
     */
    @Provides
    @JvmName("provideRetrofit\$network_android_organizerPlaystoreRelease")
    internal fun provideRetrofit(
        networkConfig: NetworkConfig,
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory,
        defaultCallAdapterFactory: DefaultCallAdapterFactory,
        eitherCallFactory: EitherCallFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(networkConfig.apiBaseUrl)
        .client(okHttpClient)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(eitherCallFactory) // DO NOT CHANGE THE ORDER
        .addCallAdapterFactory(defaultCallAdapterFactory) // DO NOT CHANGE THE ORDER
        .build()

    @MobileBFF
    @Provides
    @Singleton
    fun providesBFFRetrofit(
        retrofit: Retrofit,
        getHost: GetHost
    ): Retrofit = retrofit.newBuilder()
        .baseUrl("https://${getHost()}.com/")
        .build()

    /**
     * This is a singleton because both clients receive this Cache, and OkHttp expects only one
     * Cache per directory at a time.
     */
    @Provides
    @Singleton
    fun provideCache(
        @ApplicationContext context: Context,
        networkConfig: NetworkConfig
    ): Cache = Cache(context.cacheDir, networkConfig.cacheSizeInBytes)

    /**
     * Unscoped, so each injection builds a new client. With both redirect flags off, a 3xx
     * response is returned as it is instead of being followed.
     */
    @Provides
    fun provideOkHttpClient(
        networkConfig: NetworkConfig,
        cache: Cache,
        @Common commonInterceptors: ArrayList<Interceptor>,
        @Audience audienceSpecificInterceptors: ArrayList<Interceptor>
    ): OkHttpClient = with(networkConfig) {
        // Reads each property once, so the three timeouts share a single read. The SSL pair
        // supplies the socket factory and its trust manager.
        val timeoutInSeconds = timeoutInSeconds
        val sslSocketConfig = sslSocketConfig
        val builder = OkHttpClient.Builder()
            .connectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            .followRedirects(false)
            .followSslRedirects(false)
            .cache(cache)
            .sslSocketFactory(sslSocketConfig.first, sslSocketConfig.second)
            .connectionSpecs(connectionSpecs)
        // The + builds a new list and leaves both injected lists unchanged. OkHttp runs
        // application interceptors in the order they were added, so the common interceptors see
        // each request before any audience interceptor does. If the @Audience list is empty, only
        // the seven common interceptors are added.
        for (interceptor in commonInterceptors + audienceSpecificInterceptors) {
            builder.addInterceptor(interceptor)
        }
        builder.build()
    }

    /**
     * followRedirects keeps OkHttp's default of true and SSL redirects are turned on, so unlike
     * the main client this one follows redirects.
     */
    @External
    @Provides
    fun provideExternalOkHttpClient(
        networkConfig: NetworkConfig,
        cache: Cache,
        @UserAgent userAgentInterceptor: Interceptor,
        @Audience audienceSpecificInterceptors: ArrayList<Interceptor>
    ): OkHttpClient = with(networkConfig) {
        val timeoutInSeconds = timeoutInSeconds
        val sslSocketConfig = sslSocketConfig
        val builder = OkHttpClient.Builder()
            .connectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            .followSslRedirects(true)
            .cache(cache)
            .sslSocketFactory(sslSocketConfig.first, sslSocketConfig.second)
            .connectionSpecs(connectionSpecs)
        // The user-agent interceptor runs first, followed by the audience interceptors. No
        // authorization interceptor is added.
        for (interceptor in listOf(userAgentInterceptor) + audienceSpecificInterceptors) {
            builder.addInterceptor(interceptor)
        }
        builder.build()
    }

    /**
     * List order is run order on the main client. The authorization interceptor sees each outgoing
     * request first and Datadog sees it last. On the way back the order reverses, so Datadog sees
     * each response first.
     */
    @Common
    @Provides
    fun provideCommonInterceptors(
        @Authorization authorizationInterceptor: Interceptor,
        @UserAgent userAgentInterceptor: Interceptor,
        @OmitDescription omitEventDescriptionInterceptor: Interceptor,
        @DeprecationTracker apiDeprecationTrackerInterceptor: Interceptor,
        @EmptyBody emptyBodyInterceptor: Interceptor,
        @Unauthorized unauthorizedAccessInterceptor: Interceptor,
        @Datadog datadogInterceptor: Interceptor
    ) = arrayListOf(
        authorizationInterceptor,
        userAgentInterceptor,
        omitEventDescriptionInterceptor,
        apiDeprecationTrackerInterceptor,
        emptyBodyInterceptor,
        unauthorizedAccessInterceptor,
        datadogInterceptor
    )
}
