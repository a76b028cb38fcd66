package com.callevik.android.shared.bindings.analytics

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.analytics.develytics.Event
import com.callevik.android.language.core.feature.Feature
import com.callevik.shared.log.CrashLogStrategy

/**
 * A [CrashLogStrategy] which forwards to Develytics for non-fatal crash logging and
 * will forward local crash logs to Logger, via Develytics Log strategy.
 */
class CrashLogAdapter(private val develytics: Develytics) : CrashLogStrategy() {

    override fun log(message: String) {
        // Every plain log becomes a use-case event under the Analytics feature with an empty
        // identifier.
        val event = Event.UseCase(name = "", feature = Feature.Analytics, info = message)
        develytics.trackEvent(event)
    }

    override fun logError(message: String, throwable: Throwable) {
        val error = Error.Unknown(
            name = "",
            feature = Feature.Analytics,
            info = message,
            throwable = throwable
        )
        develytics.trackError(error)
    }

    override fun setSection(sectionName: String, data: Map<String, String>) {
        develytics.setSection(sectionName, data)
    }
}
