package com.callevik.android.features.eventdetail.domain.featureflag

import com.callevik.android.configuration.featureflag.annotations.IsFeatureFlag
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * Disabled by default; the date marks when the flag should be settled, not when it
 * flips.
 */
@IsFeatureFlag
val ListingsArtistFlag = FeatureFlag(
    key = "listings_show_lineup",
    name = "Listings Show Lineup",
    description = "Listings show lineup enabled",
    default = Status.Disabled,
    feature = Feature.Listings,
    date = LocalDate.of(2025, 7, 4)
)
