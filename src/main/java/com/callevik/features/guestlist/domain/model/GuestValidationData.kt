/*
 * Raw guest form input kept as strings, including guestCount, plus two toggles for email and
 * notification.
 */
package com.callevik.features.guestlist.domain.model

data class GuestValidationData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val guestCount: String,
    val ticketId: String,
    val invitedBy: String,
    val addNotes: String,
    val isSendEmailToGuestEnabled: Boolean,
    val isGuestNotificationEnabled: Boolean,
)
