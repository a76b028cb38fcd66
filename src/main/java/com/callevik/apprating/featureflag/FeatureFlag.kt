/*
 * Declares the remote feature flag that gates the native app-rating prompt, disabled by default;
 * IsAppRatingEnabled treats only Enabled as on.
 */
package com.callevik.apprating.featureflag

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

val appRating = FeatureFlag(
    key = "enable_app_rating",
    name = "Enable App Rating",
    description = "Show Native App Rating prompt",
    default = Status.Disabled,
    feature = Feature.AppRating,
    date = LocalDate.of(2025, 9, 8),
)
