/*
 * Gathers both ticket feature flags into one read-only set for code that needs them together.
 */
package com.callevik.features.attendee.tickets.domain.featureflag.list

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.features.attendee.tickets.domain.featureflag.NewTicketDetailsScreen
import com.callevik.features.attendee.tickets.domain.featureflag.PostOrderForm

/**
 * A new flag declared in FeatureFlags.kt appears here only if it is added here too.
 */
val featureFlags: Set<FeatureFlag> = setOf(
    PostOrderForm,
    NewTicketDetailsScreen
)
