/*
 * Implements Develytics by forwarding its calls to DatadogWrapper. Most methods pass their
 * argument straight through, and the trace methods return the wrapper's Trace or TraceStatus
 * unchanged.
 */
package com.callevik.android.integrations.datadog

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.User
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.analytics.develytics.Event
import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceStatus
import com.callevik.android.analytics.develytics.ViewInfo
import com.callevik.android.integrations.datadog.helper.DatadogWrapper
import javax.inject.Inject

class DevelyticsDatadog @Inject constructor(
    private val datadogWrapper: DatadogWrapper
) : Develytics {

    override fun addSessionProperty(key: String, value: String) {
        datadogWrapper.setUserProperty(key, value)
    }

    override fun trackEvent(event: Event) {
        datadogWrapper.trackEvent(event)
    }

    override fun trackError(error: Error) {
        // Scope and info are copied into an extra map under the keys "scope" and "info", and that
        // map is sent alongside the error itself.
        val extra = mapOf("scope" to error.scope, "info" to error.info)
        datadogWrapper.trackError(error, extra)
    }

    /**
     * The Trace returned comes from the wrapper and is not necessarily the one passed in. Stopping
     * and abandoning a trace both look it up again by its key.
     */
    override fun startTrace(trace: Trace): Trace {
        return datadogWrapper.startTrace(trace)
    }

    override fun stopTrace(key: String): TraceStatus {
        return datadogWrapper.stopTrace(key)
    }

    override fun abandonTrace(key: String): TraceStatus {
        return datadogWrapper.abandonTrace(key)
    }

    override fun startView(viewInfo: ViewInfo) {
        datadogWrapper.startView(viewInfo)
    }

    override fun stopView(viewInfo: ViewInfo) {
        datadogWrapper.stopView(viewInfo)
    }

    override fun setUser(user: User?) {
        // A null user is dropped here and never reaches the wrapper.
        if (user != null) {
            datadogWrapper.setUser(user)
        }
    }

    override fun setSection(section: String, data: Map<String, String>) {
        datadogWrapper.setSection()
    }

    override fun logAction(action: DevelopmentAction) {
        datadogWrapper.logAction(action)
    }
}
