package com.callevik.organizer.mlkit.client

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * Enable mlkit support for barcode scanning
 */
internal val enableMlKitSupport = FeatureFlag(
    key = "enable_mlkit",
    name = "Enable mlkit support for barcode scanning",
    description = "This flag determines if we will use mlkit or zxing lib for barcode scanning.",
    default = Status.Disabled,
    feature = Feature.Organizer,
    date = LocalDate.of(2025, 7, 7)
)
