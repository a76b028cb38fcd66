/*
 * Reasons for a degraded state, each carrying a fixed raw string value.
 */
package com.callevik.android.features.eventdetail.domain.analytics

enum class DegradedReason(val rawValue: String) {
    BFF_MARKED_AS_DEGRADED("bffMarkedAsDegraded"),
    DESTINATION_FAILURE("destinationFailure")
}
