package com.callevik.platform.agesignals.domain.featureflag

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature

import java.time.LocalDate

/**
 * Feature flag for age signals feature.
 *
 * This controls access to the Age Signals screen for user age verification.
 * Currently disabled by default.
 */
public val ageSignalsEnabled: FeatureFlag = FeatureFlag(
    key = "enable_age_signals",
    name = "Enable Age Signals",
    description = "Enables the Age Signals screen for age verification",
    default = Status.Disabled,
    feature = Feature.AgeSignals,
    date = LocalDate.of(2025, 11, 28),
)
