/*
 * Declares the new order services feature flag. It is stored under the key "enable_nos", is
 * disabled by default, and is tied to Feature.NoS.
 */
package com.callevik.organizer.sell.featureFlag

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

val nosFeatureFlag = FeatureFlag(
    key = "enable_nos",
    name = "Nos",
    description = "Enables New order services.",
    default = Status.Disabled,
    feature = Feature.NoS,
    date = LocalDate.of(2024, 2, 1),
)
