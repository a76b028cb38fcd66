/*
 * Defines six payment feature flags, all disabled by default and all tagged Feature.Payment. Three
 * gate the Wisepos reader per region (Australia, UK, Canada), and three gate the Stripe M2 reader
 * and Stripe Tap to Pay in Australia and the UK. The region checker classes in this package pass
 * these objects to GetFeatureFlagStatus.
 */
package com.callevik.android.integrations.stripe

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * Read by IsEnableWiseposForAusEnabled, which treats only Status.Enabled as on, so the Disabled
 * default keeps Wisepos off in Australia.
 */
val enableWiseposForAus = FeatureFlag(
    key = "enable_wisepos_for_aus",
    name = "Enable wisepos for aus",
    description = "Use to enable wisepos for aus",
    default = Status.Disabled,
    feature = Feature.Payment,
    date = LocalDate.of(2025, 11, 24),
)

/**
 * Read by IsEnableWiseposForUKEnabled; it follows the same Enabled-only rule.
 */
val enableWiseposForUK = FeatureFlag(
    key = "enable_wisepos_for_uk",
    name = "Enable wisepos for uk",
    description = "Use to enable wisepos for uk",
    default = Status.Disabled,
    feature = Feature.Payment,
    date = LocalDate.of(2025, 11, 24),
)

/**
 * Read by IsEnableWiseposForCAEnabled; it follows the same Enabled-only rule.
 */
val enableWiseposForCA = FeatureFlag(
    key = "enable_wisepos_for_ca",
    name = "Enable wisepos for ca",
    description = "Use to enable wisepos for ca",
    default = Status.Disabled,
    feature = Feature.Payment,
    date = LocalDate.of(2025, 11, 24),
)

/**
 * Disabled by default; gates the Stripe M2 Bluetooth reader.
 */
val enableStripeM2 = FeatureFlag(
    key = "enable_stripe_m2",
    name = "Enable Stripe M2",
    description = "Use to enable the Stripe M2 reader",
    default = Status.Disabled,
    feature = Feature.Payment,
    date = LocalDate.of(2025, 11, 24),
)

/**
 * Disabled by default; gates Stripe Tap to Pay in Australia.
 */
val enableStripeTTPForAUS = FeatureFlag(
    key = "enable_stripe_ttp_for_aus",
    name = "Enable Stripe TTP for aus",
    description = "Use to enable Stripe Tap to Pay for aus",
    default = Status.Disabled,
    feature = Feature.Payment,
    date = LocalDate.of(2025, 11, 24),
)

/**
 * Disabled by default; gates Stripe Tap to Pay in the UK.
 */
val enableStripeTTPForUK = FeatureFlag(
    key = "enable_stripe_ttp_for_uk",
    name = "Enable Stripe TTP for uk",
    description = "Use to enable Stripe Tap to Pay for uk",
    default = Status.Disabled,
    feature = Feature.Payment,
    date = LocalDate.of(2025, 11, 24),
)
