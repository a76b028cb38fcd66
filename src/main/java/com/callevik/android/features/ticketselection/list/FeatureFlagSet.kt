/*
 * Exposes a set holding only the ticket selection feature flag for this list package.
 */
package com.callevik.android.features.ticketselection.list

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.features.ticketselection.TicketSelectionFeatureFlag

val featureFlags: Set<FeatureFlag> = setOf(TicketSelectionFeatureFlag)
