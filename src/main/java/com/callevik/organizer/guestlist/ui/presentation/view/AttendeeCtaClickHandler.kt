/*
 * Binds one attendee to the shared attendee tap callback.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import com.callevik.organizer.guestlist.ui.contract.AttendeeUiModel

internal class AttendeeCtaClickHandler(
    private val onAttendeeCtaClick: (AttendeeUiModel) -> Unit,
    private val attendee: AttendeeUiModel,
) : (String) -> Unit {
    /**
     * The String argument is ignored, and the bound attendee is passed instead.
     */
    override fun invoke(it: String) = onAttendeeCtaClick(attendee)
}
