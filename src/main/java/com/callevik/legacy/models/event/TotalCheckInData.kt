package com.callevik.legacy.models.event

import com.google.gson.annotations.SerializedName

/**
 * Model for parsing total number of check in data.
 */
data class TotalCheckInData(
    @SerializedName("guest_checked_in")
    val guestCheckedIn: Int = 0,
    @SerializedName("ticket_class_id")
    val ticketClassId: String = "",
    @SerializedName("attendee_checked_in")
    val attendeeCheckedIn: Int = 0,
)
