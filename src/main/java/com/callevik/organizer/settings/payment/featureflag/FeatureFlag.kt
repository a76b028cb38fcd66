/*
 * Declares one feature flag definition for the Payment feature, which callers look up by its
 * string key.
 */
package com.callevik.organizer.settings.payment.featureflag

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * Its default is Disabled; IsHideCardReaderOptionsEnabled checks this flag's resolved status for
 * Enabled.
 */
public val hideCardReaderOptionsFeatureFlag: FeatureFlag = FeatureFlag(
    key = "hide_card_reader_option",
    name = "Legacy Card Reader Option",
    description = "Hides add card Reader option from payment methods screen",
    default = Status.Disabled,
    feature = Feature.Payment,
    date = LocalDate.of(2024, 3, 6)
)
