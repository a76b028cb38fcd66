/*
 * Maps three refund-policy states to string ids used as analytics values.
 */
package com.callevik.android.features.eventdetail.domain.analytics

enum class RefundPolicyAnalyticsValues(val id: String) {
    REFUND_POLICY_ACCEPT("accepted"),
    REFUND_POLICY_DONT_ACCEPT("notAccepted"),
    REFUND_POLICY_NOT_DEFINED("notDefined")
}
