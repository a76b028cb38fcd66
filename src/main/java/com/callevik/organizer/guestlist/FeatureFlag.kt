/*
 * Defines the guest list feature flag, which starts out disabled and is linked to the guest list
 * feature; IsGuestListEnabled reads its current status through the flag lookup.
 */
package com.callevik.organizer.guestlist

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

val guestListFeatureFlag = FeatureFlag(
    key = "enable_guestlist_v2",
    name = "Enable Guest List V2",
    description = "Enables Guest List V2",
    default = Status.Disabled,
    feature = Feature.GuestList,
    date = LocalDate.of(/* year = */ 2025, /* month = */ 5, /* day = */ 21)
)
