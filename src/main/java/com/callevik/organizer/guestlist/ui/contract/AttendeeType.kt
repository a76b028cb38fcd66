package com.callevik.organizer.guestlist.ui.contract

/**
 * Distinguishes the main guest from additional guests.
 */
internal enum class AttendeeType {
    MAIN_GUEST, SUB_GUEST
}
