/*
 * Declares one feature flag for Android 8 and above support, tied to the Organizer feature and
 * carrying a release date.
 */
package com.callevik.organizer.dashboard.usecase

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * The flag starts as Status.Disabled; its key string identifies it, while name and description
 * repeat the same text.
 */
internal val android8AndAboveSupport = FeatureFlag(
    key = "enable_android_8_and_above_support",
    name = "Enable Force update for android 8",
    description = "Enable Force update for android 8",
    status = Status.Disabled,
    feature = Feature.Organizer,
    releaseDate = LocalDate.of(2025, 9, 8),

    )
