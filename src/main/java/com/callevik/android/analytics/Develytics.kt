package com.callevik.android.analytics

import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.analytics.develytics.Event
import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceStatus
import com.callevik.android.analytics.develytics.ViewInfo

/**
 * Diagnostics for developers: views, errors, actions and traces, kept apart from product
 * analytics.
 */
interface Develytics {

    /**
     * Enables tracking for a specific user.
     */
    fun setUser(user: User?)

    /**
     * Indicate to the analytics system that a view is appearing
     */
    fun startView(viewInfo: ViewInfo)

    /**
     * Indicate to the analytics system that a view has disappeared
     */
    fun stopView(viewInfo: ViewInfo)

    /**
     * Capture an error that occurred
     */
    fun trackError(error: Error)

    /**
     * Logs a custom event
     */
    fun logAction(action: DevelopmentAction)

    /**
     * Logs the start of the trace
     */
    fun startTrace(trace: Trace): Trace

    /**
     * Logs the end of a trace
     */
    fun stopTrace(key: String): TraceStatus

    /**
     * Logs the abandonment of a trace
     */
    fun abandonTrace(key: String): TraceStatus

    /**
     * Set the properties this user has matching [section]
     */
    fun setSection(section: String, data: Map<String, String>)
    /**
     * Adds a single key/value property to the current session.
     */
    fun addSessionProperty(key: String, value: String)
    fun trackEvent(event: Event)
}
