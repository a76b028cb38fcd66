/*
 * Declares the flag that gates the WisePOS card reader. The flag is Disabled by default, and
 * IsWisePOSEnabled reads its current status.
 */
package com.callevik.organizer.settings.cardreaderlisting.featureflag

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature

import java.time.LocalDate

val wisePOSFeatureFlag = FeatureFlag(
    key = "enable_wisePOS",
    name = "WisePOS Card Reader",
    description = "Enables WisePOS Card Reader as payment option.",
    default = Status.Disabled,
    feature = Feature.WisePOS,
    date = LocalDate.of(2024, 3, 6)
)
