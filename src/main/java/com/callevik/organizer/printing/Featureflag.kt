/*
 * Declares the feature flag that, when enabled, selects the extended character set template with
 * TTF for Boca printers; its default status is disabled.
 */
package com.callevik.organizer.printing

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

val enableBocaExtendedCharPrinting: FeatureFlag = FeatureFlag(
    key = "enable_boca_printer_extended_character_set",
    name = "Enable extended char print through boca",
    description = "This flag determines if extended character set template with TTF for Boca Printer is used.",
    default = Status.Disabled,
    feature = Feature.Payment,
    date = LocalDate.of(2025, 5, 15),
)
