@file:JvmName("FeatureFlagKt")

package com.callevik.android.feature.taptopay.featureflag

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * Dedicated feature flag to drive Tap to Pay eligibility.
 */
val tapToPayFeatureFlag =
    FeatureFlag(
        key = "enable_tap_to_pay",
        name = "Tap to Pay",
        description = "Enables Tap to Pay as a valid payment method.",
        default = Status.Disabled,
        feature = Feature.TapToPay,
        date =  LocalDate.of(2023, 8, 22)
    )
