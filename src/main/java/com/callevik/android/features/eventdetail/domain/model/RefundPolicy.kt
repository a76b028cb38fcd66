/*
 * Wraps a refund policy and lazily maps its type onto an analytics value.
 */
package com.callevik.android.features.eventdetail.domain.model

import com.callevik.android.features.eventdetail.domain.analytics.RefundPolicyAnalyticsValues

class RefundPolicy(
    val validityDays: Int? = null,
    val description: String,
    val type: RefundPolicyType
) {
    /**
     * Computed once on first read; the delegate field is marked transient so serializers honouring
     * transient skip it.
     */
    @delegate:Transient
    val analyticsPolicy by lazy(::getAnalyticsRefundPolicy)

    private fun getAnalyticsRefundPolicy() = when (type) {
        // Any refundable tier counts as accepting.
        RefundPolicyType.FLEXIBLE,
        RefundPolicyType.MODERATE,
        RefundPolicyType.STRICT -> RefundPolicyAnalyticsValues.REFUND_POLICY_ACCEPT
        RefundPolicyType.NO_REFUNDS -> RefundPolicyAnalyticsValues.REFUND_POLICY_DONT_ACCEPT
        RefundPolicyType.NOT_DEFINED -> RefundPolicyAnalyticsValues.REFUND_POLICY_NOT_DEFINED
    }
}
