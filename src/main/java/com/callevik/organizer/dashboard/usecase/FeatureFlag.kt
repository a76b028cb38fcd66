/*
 * Declares the flag that IsAndroid8AndAboveSupportEnabled looks up; its default is Disabled, so
 * the check reads false unless the flag source reports Enabled.
 */
package com.callevik.organizer.dashboard.usecase

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

val android8AndAboveSupport: FeatureFlag = FeatureFlag(
    key = "enable_android_8_and_above_support",
    description = "Enable Force update for android 8",
    name = "Enable Force update for android 8",
    default = Status.Disabled,
    feature = Feature.Organizer,
    date = LocalDate.of(2025, 9, 8)
)
