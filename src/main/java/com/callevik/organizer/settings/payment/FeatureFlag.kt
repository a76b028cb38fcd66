package com.callevik.organizer.settings.payment

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * Ships with status Disabled, so the manual card flow stays available unless remote configuration
 * turns this flag on; the expiration date marks it as temporary.
 */
val disableManualCreditCardForFPP = FeatureFlag(
    // This feature flag determines if the manual credit card flow for FPP must be disabled or not
    key = "disable_manual_credit_card_for_fpp",
    name = "Disable Manual Credit Card For FPP",
    description = "Disables support for manual credit card for fpp",
    default = Status.Disabled,
    feature = Feature.Payment,
    date = LocalDate.of(2025, 11, 19)
)
