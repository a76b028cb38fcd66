/*
 * Declares a feature flag for a calendar for repeating events. It belongs to the Listings feature
 * and is disabled by default.
 */
package com.callevik.android.features.eventdetail.domain.featureflag

import com.callevik.android.configuration.featureflag.annotations.IsFeatureFlag
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * IsFeatureFlag tags this top-level value as a flag. Because the default is Status.Disabled, the
 * calendar stays off unless the flag is turned on.
 */
@IsFeatureFlag
val ListingCalendarRepeatingEvents = FeatureFlag(
    key = "enable_calendar_repeating_events",
    name = "Calendar for Repeating Events",
    description = "Enable Calendar for Repeating Events",
    default = Status.Disabled,
    feature = Feature.Listings,
    date = LocalDate.of(2021, 10, 7)
)
