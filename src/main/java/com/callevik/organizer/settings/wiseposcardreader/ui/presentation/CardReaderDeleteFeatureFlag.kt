package com.callevik.organizer.settings.wiseposcardreader.ui.presentation

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * Off by default. The name string is the lookup key, so renaming it detaches any status already
 * set.
 */
internal val cardReaderDeleteFeatureFlag = FeatureFlag(
    name = "enable_stripe_reader_deletion",
    displayName = "Stripe Card Reader Deletion",
    description = "Delete Registered card reader from list",
    defaultStatus = Status.Disabled,
    feature = Feature.WisePOS,
    endDate = LocalDate.of(2025, 5, 7),
)
