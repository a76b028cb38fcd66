/*
 * Enumerates row kinds, each with drawBg and drawDivider flags that default to false unless its
 * entry passes true.
 */
package com.callevik.organizer.order.data

enum class RowType(
    @get:JvmName("drawBg") val drawBg: Boolean = false,
    @get:JvmName("drawDivider") val drawDivider: Boolean = false,
) {
    ORDER_HEADER,
    GUEST_HEADER,
    TICKETS_TITLE,
    TICKET_ROW(true),
    TOTAL_PAID,
    ATTENDEES_TITLE,
    ATTENDEE_ROW(true, true),
    /**
     * Unlike ATTENDEE_ROW, sets only drawBg.
     */
    LAST_ATTENDEE_ROW(true),
    ATTENDEES_LOADING,
    TICKETS_LOADING,
    NO_ATTENDEES,
    REFUND_REQUESTS,
    SPACER,
    BOTTOM_PADDING,
    PARTIAL_NOTES_VIEW
}
