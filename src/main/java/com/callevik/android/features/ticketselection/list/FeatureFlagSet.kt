package com.callevik.android.features.ticketselection.list

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.features.ticketselection.ticketSelectionFeatureFlag

/**
 * Holds only the ticket selection flag, so this set lists exactly one flag.
 */
val featureFlags: Set<FeatureFlag> = setOf(ticketSelectionFeatureFlag)
