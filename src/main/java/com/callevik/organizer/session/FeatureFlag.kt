/*
 * Defines the feature flag that IsTimedEntryEnabled checks to gate the timed entry flow; its
 * default status is Disabled.
 */
package com.callevik.organizer.session

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

val timedEntryFeatureFlag = FeatureFlag(
    key = "enable_timed_entry",
    name = "Timed Entry",
    description = "Enables Timed Entry Flow",
    default = Status.Disabled,
    feature = Feature.TimedEntry,
    date = LocalDate.of(2024, 8, 6)
)
