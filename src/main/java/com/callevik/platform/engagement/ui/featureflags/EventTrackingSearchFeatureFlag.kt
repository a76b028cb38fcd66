/*
 * Defines the flag that IsEventTrackingSearchEnabled checks and that featureFlags lists, tied to
 * the Search feature. Its default status is Disabled.
 */
package com.callevik.platform.engagement.ui.featureflags

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * Kept as one top-level value, so the checker and the flag list refer to the same instance.
 */
val EventTrackingSearchFeatureFlag = FeatureFlag(
    key = "event_tracking_search",
    name = "Event tracking search",
    description = "Enables events tracking in Search screen.",
    default = Status.Disabled,
    feature = Feature.Search,
    date = LocalDate.of(2024, 1, 16),
)
