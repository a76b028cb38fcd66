/*
 * Shows late-attendee information for an event and attendee through the view model, handing it a
 * ProcessLateCheckInAction as the follow-up to run.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.database.AttendeeSyncDbo

internal class ShowLateAttendeeInformationAction(
    private val viewModel: CheckInViewModel,
    private val event: Event,
    private val attendeeSyncDbo: AttendeeSyncDbo,
    private val checkInMethod: BarcodeSync.CheckInMethod,
) : () -> Unit {
    override fun invoke() {
        // The check-in method reaches only the follow-up action, not the view model call.
        viewModel.showLateAttendeeInformation(event, attendeeSyncDbo, ProcessLateCheckInAction(viewModel, attendeeSyncDbo, checkInMethod))
    }
}
