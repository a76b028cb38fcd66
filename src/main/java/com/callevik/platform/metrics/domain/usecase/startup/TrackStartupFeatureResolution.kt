/*
 * Contract for reporting which outcome a feature reached during startup.
 */
package com.callevik.platform.metrics.domain.usecase.startup

import com.callevik.android.language.core.feature.Feature

interface TrackStartupFeatureResolution {
    fun resolve(feature: Feature, startupFeatureResolution: StartupFeatureResolution)
}
