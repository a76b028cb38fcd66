package com.callevik.android.features.eventdetail.domain.featureflag

import com.callevik.android.configuration.featureflag.annotations.IsFeatureFlag
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * On unless the store overrides it; the name is the key used for lookup.
 */
@IsFeatureFlag
val ListingsShowPartialEvent: FeatureFlag = FeatureFlag(
    name = "listings_show_partial_event",
    title = "Listings show partial event",
    description = "Listings show partial event",
    defaultStatus = Status.Enabled,
    feature = Feature.Listings,
    ownerSince = LocalDate.of(2025, 1, 15)
)
