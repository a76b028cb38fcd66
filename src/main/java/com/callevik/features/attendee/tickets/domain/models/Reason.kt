/*
 * Fixed set of refund reasons carried by RefundOrderParams.reason; declaration order sets each
 * constant's ordinal, so reordering changes any ordinal-based use.
 */
package com.callevik.features.attendee.tickets.domain.models

enum class Reason {
    ALTERNATE_RESOLUTION_OFFERED,
    COVID_19,
    DISSATISFIED_WITH_EVENT,
    DUPLICATE_ORDER,
    EVENT_CANCELLED,
    EVENT_NOT_AS_DESCRIBED,
    EVENT_POSTPONED,
    FORGOT_TO_USE_DISCOUNT_OR_PROMO_CODE,
    NO_LONGER_ABLE_TO_ATTEND,
    OTHER_REASON_NOT_LISTED,
    PURCHASED_THE_WRONG_TICKET,
    REQUEST_INACCURATE,
    REQUEST_NOT_WITHIN_EVENT_REFUND_POLICY,
    REFUNDED_OFFLINE,
    TICKET_PRICE_OR_TAXES_CHANGED,
    UNKNOWN
}
