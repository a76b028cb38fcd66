/*
 * Refund policy tiers; FLEXIBLE, MODERATE and STRICT map to analytics acceptance.
 */
package com.callevik.android.features.eventdetail.domain.model

enum class RefundPolicyType {
    FLEXIBLE,
    MODERATE,
    STRICT,
    NO_REFUNDS,
    NOT_DEFINED
}
