/*
 * Fulfils the Develytics contract by writing every call to the Logger rather than sending it
 * anywhere, and keeps no state between calls. Events and errors are tagged with their feature's
 * name, traces with the time-tracker feature, views with the develytics feature, and everything
 * else with TAG.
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
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger
import kotlin.time.Duration

/**
 * A [Develytics] implementation that logs to the Logger
 */
class LogDevelytics(private val logger: Logger) : Develytics {

    companion object {
        const val TAG = "LogDevelytics"
        const val INIT_MESSAGE = "initialising develytics"
    }

    /**
     * Logs once per instance, at construction, so each creation of this class shows up in the log.
     */
    init {
        logger.d(
            TAG,
            INIT_MESSAGE
        )
    }

    override fun addSessionProperty(key: String, value: String) {
        logger.d(TAG, "Adding user property: [$key, $value]")
    }

    override fun trackEvent(event: Event) {
        // Logged at info level under the event's feature; for example, an event named open with
        // info x logs "[open] x".
        logger.i(event.feature.name, "[${event.name}] ${event.info}")
    }

    override fun trackError(error: Error) {
        val errorThrowable = error.throwable
        // The throwable is passed only when present, so an error without one logs just its
        // message.
        if (errorThrowable != null) {
            logger.e(
                tag = error.feature.name,
                message = error.info,
                error = errorThrowable
            )
        } else {
            logger.e(
                tag = error.feature.name,
                message = error.info
            )
        }
    }

    override fun startTrace(trace: Trace): Trace {
        logger.d(Feature.TimeTracker, "startTrace: ${trace.key}")
        // The same trace comes back unchanged and nothing is stored, so stopTrace and abandonTrace
        // cannot look it up by key.
        return trace
    }

    override fun stopTrace(key: String): TraceStatus {
        logger.d(Feature.TimeTracker, "stopTrace: $key")
        // No timing is kept, so every stopped trace reports a zero duration whatever the key.
        return TraceStatus.Finished(Duration.ZERO)
    }

    override fun abandonTrace(key: String): TraceStatus {
        logger.d(Feature.TimeTracker, "abandonTrace: $key")
        // Reports Abandoned for any key, even one that was never started.
        return TraceStatus.Abandoned
    }

    override fun startView(viewInfo: ViewInfo) {
        logger.d(Feature.Develytics, "startView: ${viewInfo.key}")
    }

    override fun stopView(viewInfo: ViewInfo) {
        logger.d(Feature.Develytics, "stopView: ${viewInfo.key}")
    }

    override fun setUser(user: User?) {
        logger.d(TAG, "user is set as: $user")
    }

    override fun setSection(section: String, data: Map<String, String>) {
        logger.d(TAG, "section is set as: $section with $data")
    }

    override fun logAction(action: DevelopmentAction) {
        logger.d(
            TAG, "Recorded ${action.name} with attributes: " +
                action.attributes.toList().joinToString(",") { attribute -> "[${attribute.first},${attribute.second}]" }
        )
    }
}
