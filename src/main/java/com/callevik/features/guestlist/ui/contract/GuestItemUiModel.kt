/*
 * Holds one guest row's display values; invitedBy and ticketClassName may be null.
 */
package com.callevik.features.guestlist.ui.contract

data class GuestItemUiModel(
    val guestId: String,
    val guestName: String,
    val invitedBy: String?,
    val totalGuestCount: Int,
    val checkedInGuestCount: Int,
    val ticketClassName: String?
)
