/*
 * Declares the feature flag for a degraded listings experience. It defaults to Status.Disabled and
 * belongs to the Listings feature.
 */
package com.callevik.android.features.eventdetail.domain.featureflag

import com.callevik.android.configuration.featureflag.annotations.IsFeatureFlag
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature

import java.time.LocalDate

/**
 * The key here does not match the property name, so search by the "listings_degraded_ui" string.
 */
@IsFeatureFlag
val listingsDegradedFlag = FeatureFlag(
    key = "listings_degraded_ui",
    name = "Listings Degraded Experience",
    description = "Listings degraded experience enabled",
    default = Status.Disabled,
    feature = Feature.Listings,
    date = LocalDate.of(2025, 4, 1),
)
