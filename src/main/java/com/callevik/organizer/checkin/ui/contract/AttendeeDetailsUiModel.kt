package com.callevik.organizer.checkin.ui.contract

/**
 * Ui model holding attendee details information.
 **/
data class AttendeeDetailsUiModel(
    val name: String,
    val email: String? = null,
    val isLateCheckIn: Boolean,
    val timeslot: String,
    val ticketType: String,
    val requestCheckIn: () -> Unit = {},
    val isTimeBoundCheckIn: Boolean = false,
    val timeBoundLabel: String = "",
    val checkinWindowTime: String = "",
)
