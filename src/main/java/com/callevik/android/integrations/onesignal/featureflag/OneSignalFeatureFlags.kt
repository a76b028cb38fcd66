/*
 * Declares the oneSignal feature flag. Its key string identifies it, it belongs to the
 * PushNotifications feature, and it starts Disabled by default. The IsFeatureFlag annotation marks
 * the value as a flag declaration.
 */
package com.callevik.android.integrations.onesignal.featureflag

import com.callevik.android.configuration.featureflag.annotations.IsFeatureFlag
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

@IsFeatureFlag
val oneSignal = FeatureFlag(
    key = "enable_one_signal_notifications",
    name = "One Signal",
    description = "Enables OneSignal as a remote push notifications provider.",
    default = Status.Disabled,
    feature = Feature.PushNotifications,
    date = LocalDate.of(2022, 9, 14),
)
