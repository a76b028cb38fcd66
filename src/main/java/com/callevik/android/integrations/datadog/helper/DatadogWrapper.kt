/*
 * Starts the Datadog SDK, tracing and RUM once in its constructor, then exposes calls that forward
 * app analytics to the global RUM monitor and user info. One sampling value feeds both the trace
 * sample rate and the RUM session sample rate. Trace start, stop and abandon calls are keyed by
 * string and handed to the injected GenericTracer, not sent to Datadog directly. Every RUM call
 * goes through GlobalRumMonitor.get(), so it relies on Rum.enable having run in init.
 */
package com.callevik.android.integrations.datadog.helper

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.UploadFrequency
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.tracking.FragmentViewTrackingStrategy
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.callevik.android.analytics.GetAnalyticsEnvironment
import com.callevik.android.analytics.User
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.analytics.develytics.Event
import com.callevik.android.analytics.develytics.GenericTracer
import com.callevik.android.analytics.develytics.TraceStatus
import com.callevik.android.analytics.develytics.ViewInfo
import com.callevik.android.analytics.model.AnalyticsEnvironment
import com.callevik.android.integrations.datadog.usecase.GetAppBuildVersion
import com.callevik.android.integrations.datadog.usecase.GetDatadogSampling
import com.callevik.android.language.core.locale.GetCurrentLocale
import io.opentracing.Span
import io.opentracing.Tracer
import io.opentracing.util.GlobalTracer
import javax.inject.Inject

class DatadogWrapper @Inject constructor(
    context: Context,
    getAnalyticsEnvironment: GetAnalyticsEnvironment,
    private val tracer: GenericTracer<Span>,
    clientToken: String,
    applicationId: String,
    private val getDatadogSampling: GetDatadogSampling,
    private val getCurrentLocale: GetCurrentLocale,
    private val getAppBuildVersion: GetAppBuildVersion,
) {
    /**
     * Initialization must come first, because Trace.enable and Rum.enable attach to the SDK
     * instance that Datadog.initialize creates. Consent is granted up front, so data is collected
     * from the start without a consent step.
     */
    init {
        Datadog.initialize(
            context = context,
            configuration = getConfiguration(
                environmentName = getAnalyticsEnvironment(),
                clientToken = clientToken,
                appVariantName = "release",
            ),
            trackingConsent = TrackingConsent.GRANTED,
        )
        Datadog.setVerbosity(android.util.Log.INFO)
        // Read once and shared, so traces and RUM sessions use the same rate. For example, 20.0
        // goes to the tracer as a Double and to RUM as 20.0f.
        val datadogSampling = getDatadogSampling()
        enableTracing(datadogSampling)
        Rum.enable(getRumConfiguration(applicationId, datadogSampling))
    }

    private fun getConfiguration(
        clientToken: String,
        environmentName: AnalyticsEnvironment,
        appVariantName: String,
    ): Configuration {
        // The analytics environment becomes the env tag through its toString(), and the current
        // locale is attached as additional configuration under "locale".
        return Configuration.Builder(
            clientToken = clientToken,
            env = environmentName.toString(),
            variant = appVariantName,
        )
            .setAdditionalConfiguration(mapOf("locale" to getCurrentLocale()))
            .setUploadFrequency(UploadFrequency.FREQUENT)
            .useSite(DatadogSite.US1)
            .build()
    }

    /**
     * The value is written both to the user properties and as a global RUM attribute, so later RUM
     * events carry it as well.
     */
    fun setUserProperty(key: String, value: String) {
        Datadog.addUserProperties(mapOf(key to value))
        GlobalRumMonitor.get().addAttribute(key, value)
    }

    private fun enableTracing(sampleRate: Double) {
        Trace.enable(
            TraceConfiguration.Builder()
                .build(),
        )
        val tracer = AndroidTracer.Builder()
            .setSampleRate(sampleRate)
            .build()
        // registerIfAbsent keeps any tracer already registered globally, so if another one was
        // registered first, this AndroidTracer and its sample rate go unused.
        GlobalTracer.registerIfAbsent(tracer)
    }

    /**
     * FragmentViewTrackingStrategy(true) tracks fragments as views automatically, in addition to
     * the manual startView/stopView calls below. LongTaskThreshold is passed as the long-task
     * threshold.
     */
    private fun getRumConfiguration(applicationId: String, sampleRate: Double) =
        RumConfiguration.Builder(applicationId)
            .trackFrustrations(true)
            .trackLongTasks(LongTaskThreshold)
            .trackUserInteractions()
            .setSessionSampleRate(sampleRate.toFloat())
            .useViewTrackingStrategy(FragmentViewTrackingStrategy(true))
            .build()

    /**
     * The error's name becomes the message, and it is reported with source SOURCE together with
     * its throwable and the caller's attributes.
     */
    fun trackError(error: Error, attributes: Map<String, Any?>) {
        GlobalRumMonitor.get().addError(
            error.name,
            RumErrorSource.SOURCE,
            error.throwable,
            attributes,
        )
    }

    /**
     * These three only delegate to the injected GenericTracer, which is responsible for matching
     * each key to its started trace.
     */
    fun startTrace(trace: com.callevik.android.analytics.develytics.Trace) = tracer.startTrace(trace)
    fun stopTrace(key: String) = tracer.stopTrace(key)
    fun abandonTrace(key: String) = tracer.abandonTrace(key)

    fun setSection(
    ) {
    }

    /**
     * The app build version is attached to the user as an extra attribute under
     * AttributeBuildVersion.
     */
    fun setUser(user: User) {
        Datadog.setUserInfo(
            id = user.id,
            name = "",
            email = user.email,
            extraInfo = mapOf(
                AttributeBuildVersion to getAppBuildVersion(),
            ),
        )
    }

    /**
     * The key serves as both the view key and its name, so stopView must receive a ViewInfo with
     * the same key to close this view.
     */
    fun startView(viewInfo: ViewInfo) {
        GlobalRumMonitor.get().startView(
            key = viewInfo.key,
            name = viewInfo.key,
        )
    }

    fun stopView(viewInfo: ViewInfo) {
        GlobalRumMonitor.get().stopView(
            key = viewInfo.key,
        )
    }

    /**
     * The action name joins feature, scope and name with dots. For example, feature CHAT, scope
     * "inbox" and name "open" give "CHAT.inbox.open".
     */
    fun trackEvent(event: Event) {
        GlobalRumMonitor.get().addAction(
            type = RumActionType.CUSTOM,
            name = "${event.feature.name}.${event.scope}.${event.name}",
            attributes = mapOf("info" to event.info),
        )
    }

    /**
     * Unlike trackEvent, the action's name and attributes are passed through unchanged.
     */
    fun logAction(action: DevelopmentAction) {
        GlobalRumMonitor.get().addAction(
            type = RumActionType.CUSTOM,
            name = action.name,
            attributes = action.attributes,
        )
    }

    companion object {
        private const val LongTaskThreshold = 4000L
        private const val AttributeBuildVersion = "build_version"
    }
}
