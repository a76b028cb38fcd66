package com.callevik.organizer.sell.featureFlag

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * With a default status of Disabled, new order services stay off unless the flag service reports
 * Enabled for "enable_nos".
 */
val nosFeatureFlag = FeatureFlag(
    name = "enable_nos",
    displayName = "Nos",
    description = "Enables New order services.",
    status = Status.Disabled,
    feature = Feature.NoS,
    expiryDate = LocalDate.of(2024, 2, 1),
)
