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
        id = "enable_tap_to_pay",
        name = "Tap to Pay",
        description = "Enables Tap to Pay as a valid payment method.",
        status = Status.Disabled,
        feature = Feature.TapToPay,
        expirySchedule =  LocalDate.of(2023, 8, 22)
    )
