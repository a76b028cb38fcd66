/*
 * Defines the Listings feature flag that the store finds by its key. Its default status is
 * disabled, and IsShowingRepeatingEventsEnabled reads it through the store.
 */
package com.callevik.android.features.eventdetail.domain.featureflag

import com.callevik.android.configuration.featureflag.annotations.IsFeatureFlag
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

@IsFeatureFlag
val ShowRepeatingEvents: FeatureFlag = FeatureFlag(
    key = "listings_show_repeating_events",
    name = "Show Repeating events",
    description = "Enables Repeating Events on Listing",
    default = Status.Disabled,
    feature = Feature.Listings,
    date = LocalDate.of(2024, 9, 9)
)
