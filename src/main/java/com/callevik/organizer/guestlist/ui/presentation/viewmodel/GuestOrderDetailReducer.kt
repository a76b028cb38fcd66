/*
 * Builds guest order detail screen states from domain guests and stored attendee records. The
 * loading and error steps replace whatever state exists. Only the header step reads the current
 * state: it keeps an existing Content and swaps only its guest order, and otherwise starts a new
 * Content with printing off and attendees still loading. showGuestOrder then replaces everything
 * with the full order and its attendee list.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

import com.callevik.features.guestlist.domain.model.EventGuest
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.guestlist.ui.contract.GuestAttendeeState
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailState
import com.callevik.organizer.guestlist.ui.contract.toUi

import java.util.Date

internal interface GuestOrderDetailReducer {

    fun GuestOrderDetailState.showFullScreenLoading() = GuestOrderDetailState.Loading

    fun GuestOrderDetailState.showMainGuestHeader(
        mainEventGuest: EventGuest,
        ticketClass: String,
    ): GuestOrderDetailState {
        // The header is built without a check-in time, so null is passed.
        val mainGuestHeaderUi = mainEventGuest.toUi(ticketClass, null)
        return when (this) {
            is GuestOrderDetailState.Content -> {
                // Keeps the print flag and attendee section that are already shown, replacing only
                // the header.
                this.copy(guestOrder = mainGuestHeaderUi)
            }
            is GuestOrderDetailState.Error,
            GuestOrderDetailState.Loading,
            -> GuestOrderDetailState.Content(
                guestOrder = mainGuestHeaderUi,
                isPrintEnabled = false,
                guestAttendeeState = GuestAttendeeState.Loading,
            )
        }
    }

    /**
     * Replaces the whole state regardless of the current one. Each attendee is built with the main
     * guest's attendee id, so an empty list gives content with no attendees. Sending the email
     * confirmation is allowed on the same condition as printing the order.
     */
    fun GuestOrderDetailState.showGuestOrder(
        mainGuestDetails: EventGuest,
        mainGuestAttendeeId: String,
        mainGuestCheckInTime: Date?,
        ticketClassName: String,
        canCheckIn: Boolean,
        canPrintOrder: Boolean,
        attendeeSyncDbos: List<AttendeeSyncDbo>,
    ): GuestOrderDetailState = GuestOrderDetailState.Content(
        guestOrder = mainGuestDetails.toUi(ticketClassName, mainGuestCheckInTime)
            .copy(isEmailEnabled = canPrintOrder),
        isPrintEnabled = canPrintOrder,
        guestAttendeeState =
            GuestAttendeeState.Content(
                guestAttendees = attendeeSyncDbos.map { it.toUi(mainGuestAttendeeId) },
                userHasCheckInPermission = canCheckIn,
            ),
    )

    /**
     * Drops any content already built and keeps only the error code.
     */
    fun GuestOrderDetailState.showFullScreenError(guestListErrorCode: GuestListErrorCode): GuestOrderDetailState =
        GuestOrderDetailState.Error(guestListErrorCode)
}
