/*
 * Turns a RefundRequestReason into a display reason, where each reason carries the string resource
 * used to show it. getRefundReason is the only conversion here, and any source value without its
 * own case becomes OTHER.
 */
package com.callevik.legacy.models.refund

import com.callevik.legacy.models.R
import com.callevik.legacy.models.refund.RefundRequest.RefundRequestReason

/**
 * stringRes is a resource id from the models module's R class, not text, and needs a Context to
 * resolve.
 */
enum class RefundReason(val stringRes: Int) {
    EVENT_CANCELLED(R.string.my_events_refund_reason_event_cancelled),
    EVENT_POSTPONED(R.string.my_events_refund_reason_event_postponed),
    DUPLICATE_ORDER(R.string.my_events_refund_reason_duplicated_order),
    NO_LONGER_ABLE_TO_ATTEND(R.string.my_events_refund_reason_unable_to_attend),
    DISSATISFIED_WITH_EVENT(R.string.my_events_refund_reason_dissatisfied_with_event),
    COVID_19(R.string.my_events_refund_reason_covid_19),
    OTHER(R.string.my_events_refund_reason_other);

    companion object {
        /**
         * Example: RefundRequestReason.COVID_19 gives COVID_19 and its string; a source value not
         * listed below gives OTHER instead of failing.
         */
        fun getRefundReason(from: RefundRequestReason): RefundReason {
            return when (from) {
                RefundRequestReason.EVENT_CANCELLED -> EVENT_CANCELLED
                RefundRequestReason.EVENT_POSTPONED -> EVENT_POSTPONED
                // Names differ only here: ORDER_DUPLICATED maps to DUPLICATE_ORDER.
                RefundRequestReason.ORDER_DUPLICATED -> DUPLICATE_ORDER
                RefundRequestReason.NO_LONGER_ABLE_TO_ATTEND -> NO_LONGER_ABLE_TO_ATTEND
                RefundRequestReason.DISSATISFIED_WITH_EVENT -> DISSATISFIED_WITH_EVENT
                RefundRequestReason.COVID_19 -> COVID_19
                else -> OTHER
            }
        }
    }
}
