/*
 * Carries the fields for adding one guest: name, ticket class, sub-guest count, notification flags
 * and optional details.
 */
package com.callevik.features.guestlist.domain.model

data class AddGuest(
    val firstName: String,
    val lastName: String,
    val ticketClassId: String,
    val subGuestCount: Int,
    val shouldNotifyOnCheckIn: Boolean,
    val shouldSendEmailConfirmation: Boolean,
    val notes: String?,
    val inviterName: String?,
    val emailAddress: String?
)
