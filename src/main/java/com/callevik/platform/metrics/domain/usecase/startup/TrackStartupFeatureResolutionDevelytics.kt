/*
 * Reports a startup feature resolution to Develytics as a development action filed under the
 * Startup feature. The action carries the resolved feature's name and the outcome's string value
 * as attributes. Each instance logs only its first call, and later calls return without logging.
 */
package com.callevik.platform.metrics.domain.usecase.startup

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.language.core.feature.Feature

import javax.inject.Inject

class TrackStartupFeatureResolutionDevelytics @Inject constructor(
    private val develytics: Develytics,
) : TrackStartupFeatureResolution {
    /**
     * Set only after logAction returns, so if logging throws, the next call tries again.
     */
    private var hasBeenTracked = false

    override fun resolve(
        feature: Feature,
        startupFeatureResolution: StartupFeatureResolution,
    ) {
        if (hasBeenTracked) return
        develytics.logAction(
            action = DevelopmentAction(
                feature = Feature.Startup.name,
                label = "feature_resolution",
                attributes = mapOf(
                    "feature" to feature.name,
                    "resolution" to startupFeatureResolution.value,
                )
            )
        )
        hasBeenTracked = true
    }
}
