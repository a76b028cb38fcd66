/*
 * Each constant names a reason a single attendee's check-in can be refused or flagged. The QR_
 * constants cover barcode-scan cases.
 */
package com.callevik.organizer.checkin.enum_

import androidx.annotation.StringRes
import com.callevik.organizer.R

/**
 * Check-in errors, each with the string resource of its message.
 */
enum class CheckInError(@StringRes val messageRes: Int) {
    /**
     * Messages are not unique: INVALID_TICKET_CLASS uses the same resource as the two entries
     * below, so code that needs the exact cause must compare constants, not messageRes.
     */
    INVALID_TICKET_CLASS(R.string.invalid_ticket),
    NO_PERMISSION(R.string.unauthorized_check_in),
    RESTRICTED(R.string.restricted_tickets),
    // INVALID_BARCODE and ATTENDEE_NOT_FOUND both use the "invalid ticket" message.
    INVALID_BARCODE(R.string.invalid_ticket),
    ATTENDEE_NOT_FOUND(R.string.invalid_ticket),
    TICKET_REFUNDED(R.string.ticket_refunded),
    SECONDARY_ASSIGNMENT(R.string.my_events_order_details_assign_title),
    LATE_CHECK_IN(R.string.checkin_status_late),
    /**
     * Uses the time-bound "early" status string, while lateness has its own LATE_CHECK_IN
     * constant.
     */
    OUTSIDE_CHECKIN_WINDOW(R.string.checkin_status_time_bound_early),
    PAY_AT_DOOR(R.string.my_events_pay_at_the_door_dialog_title),
    QR_MULTIPLE_ASSOCIATIONS_FOUND(R.string.my_events_multiple_attendees_with_same_code),
    QR_SECONDARY_REVOKED(R.string.my_events_scanner_check_in_secondary_revoked),
    QR_ALREADY_CHECKED_IN(R.string.my_events_scanner_check_in_status_already_checked_in),
    QR_ALREADY_ASSIGNED_SECONDARY_BARCODE(R.string.my_events_scanner_assign_secondary_status_already_assigned)
}
