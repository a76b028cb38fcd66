/*
 * Combines several Develytics implementations into one, forwarding each call to every delegate in
 * list order.
 */
package com.callevik.android.shared.bindings.analytics

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.User
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.analytics.develytics.Event
import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceStatus
import com.callevik.android.analytics.develytics.ViewInfo

class DevelyticsDelegate(
    private val delegates: List<Develytics>
) : Develytics {
    override fun addSessionProperty(key: String, value: String) =
        delegates.forEach { it.addSessionProperty(key, value) }

    override fun trackEvent(event: Event) =
        delegates.forEach { it.trackEvent(event) }

    override fun trackError(error: Error) =
        delegates.forEach { it.trackError(error) }

    /**
     * map is eager, so every delegate starts the trace, but only the first delegate's returned
     * Trace is given back; with the module's list that is LogDevelytics.
     */
    override fun startTrace(trace: Trace): Trace =
        delegates.map { it.startTrace(trace) }.first()

    /**
     * As with startTrace, all delegates stop the trace and the first status wins; an empty
     * delegate list makes first() throw NoSuchElementException here and in the other trace
     * methods.
     */
    override fun stopTrace(key: String): TraceStatus =
        delegates.map { it.stopTrace(key) }.first()

    override fun abandonTrace(key: String): TraceStatus =
        delegates.map { it.abandonTrace(key) }.first()

    override fun startView(viewInfo: ViewInfo) =
        delegates.forEach { it.startView(viewInfo) }

    override fun stopView(viewInfo: ViewInfo) =
        delegates.forEach { it.stopView(viewInfo) }

    override fun setUser(user: User?) =
        delegates.forEach { it.setUser(user) }

    override fun setSection(section: String, data: Map<String, String>) =
        delegates.forEach { it.setSection(section, data) }

    override fun logAction(action: DevelopmentAction) =
        delegates.forEach { it.logAction(action) }
}
