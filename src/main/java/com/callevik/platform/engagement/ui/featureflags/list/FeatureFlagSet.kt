/*
 * Gathers this module's feature flags into one set, which holds a single flag, the search event
 * tracking one.
 */
package com.callevik.platform.engagement.ui.featureflags.list

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.platform.engagement.ui.featureflags.EventTrackingSearchFeatureFlag

val featureFlags: Set<FeatureFlag> = setOf(
    EventTrackingSearchFeatureFlag,
)
