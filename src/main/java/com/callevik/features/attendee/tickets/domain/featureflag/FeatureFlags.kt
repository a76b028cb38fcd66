/*
 * Declares two feature flags for the tickets area, each with a lookup key, display text, default
 * status, owning feature and date; the checker classes and the flag set refer to them.
 */
package com.callevik.features.attendee.tickets.domain.featureflag

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * Its default is Disabled, unlike NewTicketDetailsScreen, which defaults to Enabled.
 */
val PostOrderForm = FeatureFlag(
    key = "enable_post_order_form",
    name = "Enable Post Order Form",
    description = "Enable Post Order Form",
    default = Status.Disabled,
    feature = Feature.Listings,
    date = LocalDate.of(2024, 2, 28)
)

val NewTicketDetailsScreen = FeatureFlag(
    key = "show_new_ticket_details_screen",
    name = "Show New Ticket Details Screen",
    description = "Show New Ticket Details Screen",
    default = Status.Enabled,
    feature = Feature.Listings,
    date = LocalDate.of(2024, 3, 14)
)
