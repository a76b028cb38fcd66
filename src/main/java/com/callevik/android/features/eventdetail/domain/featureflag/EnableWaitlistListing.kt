/*
 * Declares the feature flag for a "Join waitlist" call to action in listings. It defaults to
 * Status.Disabled and belongs to the Listings feature.
 */
package com.callevik.android.features.eventdetail.domain.featureflag

import com.callevik.android.configuration.featureflag.annotations.IsFeatureFlag
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature

import java.time.LocalDate

@IsFeatureFlag
val enableWaitlistListing = FeatureFlag(
    key = "enable_waitlist_listing",
    name = "Enable Waitlist Listing",
    description = "Show 'Join waitlist' CTA in listing when event is sold out/unavailable and showWaitList is true",
    default = Status.Disabled,
    feature = Feature.Listings,
    date = LocalDate.of(2025, 8, 29),
)
