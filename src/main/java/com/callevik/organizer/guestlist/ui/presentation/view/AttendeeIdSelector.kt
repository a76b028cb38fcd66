/*
 * Selector that maps each attendee to its attendeeId value.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import com.callevik.organizer.guestlist.ui.contract.AttendeeUiModel

internal val AttendeeIdSelector = { attendee: AttendeeUiModel -> attendee.attendeeId }
