/*
 * Provides the OkHttp interceptors the network layer uses, each under its own qualifier annotation
 * so that several Interceptor bindings can live in one graph. Consumers pick one by asking for the
 * Authorization, UserAgent, OmitDescription, DeprecationTracker or Datadog qualifier. None of
 * these bindings is scoped, so each injection builds a new interceptor. The order in which they
 * run is set where they are added to an OkHttp client, not here.
 */
package com.callevik.android.shared.bindings.network

import android.content.Context

import com.datadog.android.okhttp.DatadogInterceptor
import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.android.network.di.Authorization
import com.callevik.android.network.di.Datadog
import com.callevik.android.network.di.DeprecationTracker
import com.callevik.android.network.di.OmitDescription
import com.callevik.android.network.di.UserAgent
import com.callevik.legacy.network.utilities.transport.interceptor.ApiDeprecationTrackerInterceptor
import com.callevik.legacy.network.utilities.transport.interceptor.AuthorizationInterceptor
import com.callevik.legacy.network.utilities.transport.interceptor.OmitEventDescriptionInterceptor
import com.callevik.legacy.network.utilities.transport.interceptor.UserAgentInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import okhttp3.Interceptor

@Module
class InterceptorsModule {

    @Authorization
    @Provides
    fun provideAuthorizationInterceptor(
        @ApplicationContext context: Context
    ): Interceptor {
        // The application context lets the interceptor use a Context that outlives any screen.
        return AuthorizationInterceptor(context)
    }

    @UserAgent
    @Provides
    fun provideUserAgentInterceptor(): Interceptor {
        return UserAgentInterceptor()
    }

    @OmitDescription
    @Provides
    fun provideOmitEventDescriptionInterceptor(): Interceptor {
        return OmitEventDescriptionInterceptor(true)
    }

    @DeprecationTracker
    @Provides
    fun provideApiDeprecationTrackerInterceptor(): Interceptor {
        return ApiDeprecationTrackerInterceptor()
    }

    @Datadog
    @Provides
    fun provideDatadogInterceptor(
        getHost: GetHost,
    ): Interceptor {
        // Datadog traces only requests to the listed hosts; the list holds a single entry,
        // whatever GetHost returns when this binding is provided, so a later host change does not
        // reach this instance.
        return DatadogInterceptor.Builder(listOf(getHost())).build()
    }

}
