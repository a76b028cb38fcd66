/*
 * Detects cold starts that follow the previous one within 15 seconds and reports them to
 * Develytics as a force_restart development action. It then stores the current timestamp for the
 * next check.
 */
package com.callevik.platform.metrics.domain.usecase.device

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger
import com.callevik.platform.metrics.domain.AppStartsDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class TrackRepeatedAppRestartUseCase @Inject constructor(
    private val deviceStartsDataSource: AppStartsDataSource,
    private val develytics: Develytics,
    private val logger: Logger
) : TrackRepeatedAppRestart {

    override suspend fun invoke(now: Long) {
        // Takes only the current stored value, and first() suspends until the source emits.
        val lastColdStartTimeStamp = deviceStartsDataSource.lastColdStartTimeStamp.first()
        val timeElapsedFromLastColdStart = now - lastColdStartTimeStamp

        // Example: with a last value of 100000 and now at 110000 the gap is 10000, below 15000, so
        // it is reported; with now at 120000 the gap is 20000 and it is not.
        if (timeElapsedFromLastColdStart < FORCE_RESTART_THRESHOLD_MS) {
            logger.d(
                tag = "Metrics",
                "Restart of the app with timestamp $now " +
                    "happened $FORCE_RESTART_THRESHOLD_MS before last restart $lastColdStartTimeStamp"
            )
            develytics.logAction(DevelopmentAction(Feature.Analytics.name, DEVELOPMENT_ACTION_LABEL))
        }
        // Saved whether or not the start was reported, so each call compares against the
        // immediately preceding start.
        deviceStartsDataSource.setLastColdStartTimeStamp(now)
    }

    companion object {
        private const val DEVELOPMENT_ACTION_LABEL = "force_restart"

        // A cold start within this time after the previous one is reported as a forced restart.
        private const val FORCE_RESTART_THRESHOLD_MS = 15000L
    }
}
