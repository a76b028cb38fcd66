/*
 * Display data for one attendee row: its identity, name, guest role and check-in status.
 */
package com.callevik.organizer.guestlist.ui.contract

data class AttendeeUiModel(
    val attendeeId: String,
    val guestName: String,
    val attendeeType: AttendeeType,
    val isCheckedIn: Boolean
)
