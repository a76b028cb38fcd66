/*
 * Immutable display data for one guest order: order id, main guest name and ticket type are
 * required, the rest optional.
 */
package com.callevik.organizer.guestlist.ui.contract

data class GuestOrderUiModel(
    val orderId: String,
    val mainGuestName: String,
    val ticketType: String,
    val guestEmail: String? = null,
    val invitedBy: String? = null,
    val note: String? = null,
    val checkedInTime: String? = null,
    val isEmailEnabled: Boolean = false,
)
