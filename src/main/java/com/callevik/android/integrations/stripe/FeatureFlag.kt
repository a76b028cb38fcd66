package com.callevik.android.integrations.stripe

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * Disabled by default, so the feature stays off unless the flag service reports it enabled.
 */
val enableWiseposForAus = FeatureFlag(
    key = "enable_wisepos_for_aus",
    name = "Enable wisepos for aus",
    description = "Use to enable wisepos for aus",
    defaultState = Status.Disabled,
    feature = Feature.Payment,
    expiryDate = LocalDate.of(2025, 11, 24),
)

/**
 * Same shape as the AUS flag; only the key differs for lookup.
 */
val enableWiseposForUK = FeatureFlag(
    key = "enable_wisepos_for_uk",
    name = "Enable wisepos for uk",
    description = "Use to enable wisepos for uk",
    defaultState = Status.Disabled,
    feature = Feature.Payment,
    expiryDate = LocalDate.of(2025, 11, 24),
)

/**
 * Keys must stay unique across flags, since each checker looks its flag up by key.
 */
val enableWiseposForCA = FeatureFlag(
    key = "enable_wisepos_for_ca",
    name = "Enable wisepos for ca",
    description = "Use to enable wisepos for ca",
    defaultState = Status.Disabled,
    feature = Feature.Payment,
    expiryDate = LocalDate.of(2025, 11, 24),
)
