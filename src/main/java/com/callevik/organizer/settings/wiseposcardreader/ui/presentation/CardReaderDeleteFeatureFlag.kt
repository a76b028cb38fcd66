/*
 * Declares the card-reader deletion flag under the WisePOS feature, visible only inside this
 * module.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * The flag is Disabled by default. IsCardReaderDeleteEnabled compares its resolved status with
 * Enabled.
 */
internal val cardReaderDeleteFeatureFlag = FeatureFlag(
    key = "enable_stripe_reader_deletion",
    name = "Stripe Card Reader Deletion",
    description = "Delete Registered card reader from list",
    default = Status.Disabled,
    feature = Feature.WisePOS,
    date = LocalDate.of(2025, 5, 7),
)
