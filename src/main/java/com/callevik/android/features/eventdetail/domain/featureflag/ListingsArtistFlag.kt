package com.callevik.android.features.eventdetail.domain.featureflag

import com.callevik.android.configuration.featureflag.annotations.IsFeatureFlag
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * Disabled by default; the completeBy date marks when the flag should be settled, not when it
 * flips.
 */
@IsFeatureFlag
val ListingsArtistFlag = FeatureFlag(
    id = "listings_show_lineup",
    title = "Listings Show Lineup",
    description = "Listings show lineup enabled",
    status = Status.Disabled,
    feature = Feature.Listings,
    completeBy = LocalDate.of(2025, 7, 4)
)
