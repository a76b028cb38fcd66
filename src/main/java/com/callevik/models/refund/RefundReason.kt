/*
 * Lists the refund reasons offered to the user, each holding the string resource used to display
 * it, and converts a refund request's reason into one of them.
 */
package com.callevik.models.refund

import com.callevik.models.R

/**
 * Refund reasons
 */
@Suppress("SpellCheckingInspection")
enum class RefundReason(
        val stringRes: Int
) {
    /**
     * The event was cancelled
     */
    EVENT_CANCELLED(R.string.my_events_refund_reason_event_cancelled),
    /**
     * The event was postponed
     */
    EVENT_POSTPONED(R.string.my_events_refund_reason_event_postponed),
    /**
     * The order was duplicated
     */
    DUPLICATE_ORDER(R.string.my_events_refund_reason_duplicated_order),
    /**
     * Unable to attend
     */
    NO_LONGER_ABLE_TO_ATTEND(R.string.my_events_refund_reason_unable_to_attend),
    /**
     * Dissatisfied with event
     */
    DISSATISFIED_WITH_EVENT(R.string.my_events_refund_reason_dissatisfied_with_event),
    /**
     * COVID-19 related refund
     */
    COVID_19(R.string.my_events_refund_reason_covid_19),
    /**
     * Other reason
     */
    OTHER(R.string.my_events_refund_reason_other);

    companion object {
        /**
         * Maps six request reasons one-to-one; any other request reason, with no case here,
         * becomes OTHER rather than failing.
         */
        fun getRefundReason(from: RefundRequest.RefundRequestReason): RefundReason {
            return when (from) {
                RefundRequest.RefundRequestReason.EVENT_CANCELLED -> EVENT_CANCELLED
                RefundRequest.RefundRequestReason.EVENT_POSTPONED -> EVENT_POSTPONED
                // The names differ here: the request side calls it ORDER_DUPLICATED, the display
                // side DUPLICATE_ORDER.
                RefundRequest.RefundRequestReason.ORDER_DUPLICATED -> DUPLICATE_ORDER
                RefundRequest.RefundRequestReason.NO_LONGER_ABLE_TO_ATTEND -> NO_LONGER_ABLE_TO_ATTEND
                RefundRequest.RefundRequestReason.DISSATISFIED_WITH_EVENT -> DISSATISFIED_WITH_EVENT
                RefundRequest.RefundRequestReason.COVID_19 -> COVID_19
                else -> OTHER
            }
        }
    }
}
