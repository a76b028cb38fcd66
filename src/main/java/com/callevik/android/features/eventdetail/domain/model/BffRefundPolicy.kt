/*
 * Refund policy of an event: none, or one with a type, allowance flag, optional day count and
 * organizer-request flag.
 */
package com.callevik.android.features.eventdetail.domain.model

sealed class BffRefundPolicy {

    data object NoPolicy : BffRefundPolicy()

    class HasPolicy(
        val policyType: RefundPolicyType,
        val isRefundAllowed: Boolean,
        val validDays: Int?,
        val isRefundRequestOrganizer: Boolean,
    ) : BffRefundPolicy()
}
