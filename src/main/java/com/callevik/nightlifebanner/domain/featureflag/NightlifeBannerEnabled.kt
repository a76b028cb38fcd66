/*
 * Declares the feature flag that IsNightlifeBannerEnabled passes to GetFeatureFlagStatus, built
 * with Status.Disabled, Feature.Listings, and the flag's string identifier and labels.
 */
package com.callevik.nightlifebanner.domain.featureflag

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

val nightlifeBannerFeatureFlag = FeatureFlag(
    "enable_nightlife_banner_android_attendee",
    "Nightlife Banner",
    "Enables Nightlife Banner in True Feed",
    Status.Disabled,
    Feature.Listings,
    LocalDate.of(2022, 9, 14)
)
