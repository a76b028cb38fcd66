/*
 * Enumerates check-in page names, each carrying the snake_case string that its value field holds.
 */
package com.callevik.organizer.analytics.common.enums

enum class CheckInPage(val value: String) {
    CHECK_IN("check_in"),
    ATTENDEE_DETAIL("attendee_detail"),
    ORDER_CONFIRMATION("order_confirmation"),
    CAMERA("camera"),
    LASER("laser"),
    ORDER_DETAILS("order_details"),
    OTHER("other")
}
