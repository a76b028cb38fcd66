/*
 * Decides whether barcode scanning is offered: the event must grant EVENT_ATTENDEES_CHECK_IN, and
 * either a ticket class must have sales or the caller must report visible rows.
 */
package com.callevik.organizer.attendee.usecase

import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.hasPermission
import javax.inject.Inject

class ShouldEnableBarCodeScan @Inject constructor() {
    operator fun invoke(
        organizerEvent: OrganizerEvent?,
        hasVisibleRows: Boolean,
    ): Boolean {
        // A null event gives false here, so scanning stays off even though hasSoldTickets treats a
        // null event as true.
        val hasPermission = organizerEvent?.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN) ?: false
        return (hasSoldTickets(organizerEvent) || hasVisibleRows) && hasPermission
    }

    private fun hasSoldTickets(organizerEvent: OrganizerEvent?): Boolean {
        return organizerEvent?.ticketClasses?.any { ticketClass ->
            ticketClass.quantitySold > 0
        } ?: true // Returns true when the event or its ticket classes are unknown
    }
}
