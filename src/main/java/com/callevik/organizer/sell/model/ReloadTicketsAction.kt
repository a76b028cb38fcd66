/*
 * Rebuilds the sell screen's ticket list from the view model's attendees and stored sync records,
 * then publishes two summary flags and the per-ticket UI models in one update.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.common.ui.AttendeeViewHolder
import com.callevik.organizer.database.getTicketClass
import com.callevik.organizer.database.hasPermission

/**
 * Implementation of [SellViewModel.reloadTickets].
 */
internal class ReloadTicketsAction(private val viewModel: SellViewModel) {

    /**
     * Invoke the action.
     */
    suspend fun invoke() {
        // If the current event is not found, nothing is published and the previous ticket state
        // stays.
        val events = viewModel.getEventByEventId(viewModel.event.eventId) ?: return
        val attendees = viewModel.attendees
        // Attendees with no stored record are dropped, so every later step sees only known
        // tickets.
        val attendeeSyncDbos = attendees
            .mapNotNull { attendee -> viewModel.attendeeSyncDao.getAttendeeById(events, attendee.attendeeId) }
        // True for an empty list; a ticket class that cannot be resolved counts as not secondary.
        val hasNoSecondaryAssignment = attendeeSyncDbos.none { events.getTicketClass(it.ticketClassId)?.isSecondaryAssignment == true }
        // An empty list yields false.
        val hasTicketNotCheckedIn = attendeeSyncDbos.any { !it.attendeeSync.barcodeSync.isCheckedIn }
        val availableTickets = attendeeSyncDbos
            .map { dbo ->
                AttendeeViewHolder.AttendeeUiModel(
                    attendeeSyncDbo = dbo,
                    associationDbo = viewModel.associationDao.getAssociation(events.databasePk, dbo.barcodeNumber),
                    ticketClassDbo = events.getTicketClass(dbo.ticketClassId),
                    canCheckInAndPrint = events.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN),
                    canAutoCheckInAtTimeOfPurchase = viewModel.myEventSettingsDao.getEventSettings(events).canCheckIn(dbo.ticketClassId)
                )
            }
        viewModel._ticketUiUpdates.value = TicketUiUpdates(hasNoSecondaryAssignment, hasTicketNotCheckedIn, availableTickets)
    }
}
