/*
 * Declares the feature flag that gates native ticket selection, keyed by the string the flag
 * status lookup is queried with.
 */
package com.callevik.android.features.ticketselection

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * Defaults to Status.Disabled, so ticket selection stays off until the flag source reports it
 * enabled, which is what IsTicketSelectionEnabled checks for.
 */
val TicketSelectionFeatureFlag = FeatureFlag(
    key = "enable_ticket_selection_native",
    name = "Ticket Selection",
    description = "Enables Ticket Selection on selected Events on EventListings",
    default = Status.Disabled,
    feature = Feature.Listings,
    date = LocalDate.of(2022, 9, 14)
)
