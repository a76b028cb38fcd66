/*
 * Measures the time from start to the next stop and logs it to Develytics together with the ending
 * feature name. start records a monotonic time mark and sets a flag. stop logs only while that
 * flag is set and then clears it, so a stop with no start before it, or a second stop, logs
 * nothing.
 */
package com.callevik.platform.metrics.data

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.metrics.domain.usecase.StartupDataSource
import javax.inject.Inject
import kotlin.time.TimeSource

internal class StartupDataStore @Inject constructor(
    private val develytics: Develytics
) : StartupDataSource {

    private var timestamp: TimeSource.Monotonic.ValueTimeMark? = null
    private var startTraceExists = false

    override fun start() {
        // Calling start again replaces the mark, so timing restarts from the latest start.
        timestamp = timestampNow()
        startTraceExists = true
    }

    override fun stop(endingFeature: String) {
        if (startTraceExists) {
            develytics.logAction(
                action = DevelopmentAction(
                    feature = Feature.Analytics.name,
                    label = ACTION_LABEL,
                    attributes = mutableMapOf<String, Any?>(
                        ATT_FEATURE_NAME_KEY to endingFeature.lowercase(),
                        ATT_TIMESTAMP_KEY to timestamp?.elapsedNow()?.inWholeSeconds,
                    )
                )
            )
            startTraceExists = false
        }
    }

    private fun timestampNow() = TimeSource.Monotonic.markNow()

    companion object {

        private const val ATT_FEATURE_NAME_KEY = "feature_name"
        private const val ATT_TIMESTAMP_KEY = "timestamp"

        private const val ACTION_LABEL = "startup_time_to_interact"
    }
}
