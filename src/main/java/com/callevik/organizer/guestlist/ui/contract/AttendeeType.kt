/*
 * Marks whether an attendee row is the main guest or a sub-guest.
 */
package com.callevik.organizer.guestlist.ui.contract

enum class AttendeeType {
    MAIN_GUEST, SUB_GUEST
}
