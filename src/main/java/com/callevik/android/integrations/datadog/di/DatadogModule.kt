/*
 * Wires the Datadog integration into Dagger/Hilt by supplying singletons for the analytics
 * adapter, the OpenTracing tracer, a span starter built on that tracer, and the SDK wrapper. Two
 * named string providers read the client token and application id from resources. These values
 * flow into the wrapper, which starts the SDK when it is built.
 */
package com.callevik.android.integrations.datadog.di

import android.content.Context
import com.callevik.android.analytics.GetAnalyticsEnvironment
import com.callevik.android.analytics.develytics.GenericTracer
import com.callevik.android.analytics.develytics.SpanStarter
import com.callevik.android.integrations.datadog.DevelyticsDatadog
import com.callevik.android.integrations.datadog.R
import com.callevik.android.integrations.datadog.helper.DatadogWrapper
import com.callevik.android.integrations.datadog.helper.SpanStarterDatadog
import com.callevik.android.integrations.datadog.usecase.GetAppBuildVersion
import com.callevik.android.integrations.datadog.usecase.GetDatadogSampling
import com.callevik.android.language.core.locale.GetCurrentLocale
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.opentracing.Span
import io.opentracing.Tracer
import io.opentracing.util.GlobalTracer
import javax.inject.Named
import javax.inject.Singleton

@Module
class DatadogModule {
    @Provides
    @Singleton
    fun provideDevelyticsDatadog(wrapper: DatadogWrapper) = DevelyticsDatadog(wrapper)

    /**
     * GlobalTracer.get() returns the process-wide OpenTracing tracer, which forwards to whichever
     * tracer gets registered. DatadogWrapper registers its AndroidTracer there during init, so
     * spans started before that go to the no-op default.
     */
    @Provides
    @Singleton
    fun provideGlobalTracer(): Tracer = GlobalTracer.get()

    /**
     * The span starter depends on the global tracer rather than on DatadogWrapper, so its spans
     * reach Datadog only once the wrapper has been created somewhere.
     */
    @Provides
    @Singleton
    fun provideSpanStarter(tracer: Tracer): SpanStarter<Span> = SpanStarterDatadog(tracer = tracer)

    /**
     * Building the wrapper runs Datadog initialization in its constructor, so keeping it a
     * singleton means that setup happens at most once per component.
     */
    @Provides
    @Singleton
    fun provideDatadogWrapper(
        @ApplicationContext context: Context,
        getAnalyticsEnvironment: GetAnalyticsEnvironment,
        tracer: GenericTracer<Span>,
        @Named("datadog_client_token")
        clientToken: String,
        @Named("datadog_application_id")
        applicationId: String,
        getDatadogSampling: GetDatadogSampling,
        getCurrentLocale: GetCurrentLocale,
        getAppBuildVersion: GetAppBuildVersion,
    ): DatadogWrapper = DatadogWrapper(
        context = context,
        getAnalyticsEnvironment = getAnalyticsEnvironment,
        tracer = tracer,
        clientToken = clientToken,
        applicationId = applicationId,
        getDatadogSampling = getDatadogSampling,
        getCurrentLocale = getCurrentLocale,
        getAppBuildVersion = getAppBuildVersion,
    )

    @Named("datadog_client_token")
    @Provides
    fun provideDatadogClientToken(
        @ApplicationContext context: Context,
    ): String = context.getString(R.string.datadog_client_token)

    @Named("datadog_application_id")
    @Provides
    fun provideDatadogApplicationClient(
        @ApplicationContext context: Context,
    ): String = context.getString(R.string.datadog_application_id)
}
