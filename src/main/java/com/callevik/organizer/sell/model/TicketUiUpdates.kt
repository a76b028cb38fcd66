/*
 * Groups two ticket-state flags with attendee row models so a single value carries one screen
 * update.
 */
package com.callevik.organizer.sell.model

import com.callevik.organizer.common.ui.AttendeeViewHolder

data class TicketUiUpdates(
    val hasSecondaryAssignmentTickets: Boolean,
    val hasAllCheckedInAttendees: Boolean,
    val attendees: List<AttendeeViewHolder.AttendeeUiModel>
)
