/*
 * When invoked, asks the view model to show late-attendee information and passes a
 * LateCheckInAction for the same record as the follow-up. When that follow-up runs, it sends
 * ProcessLateCheckIn.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.legacy.models.event.Event
import com.callevik.organizer.database.AttendeeSyncDbo

internal class ShowLateAttendeeAction(
    private val model: QRScanViewModel,
    private val event: Event,
    private val attendeeSyncDbo: AttendeeSyncDbo
) : () -> Unit {
    override fun invoke() {
        model.showLateAttendeeInformation(
            event,
            attendeeSyncDbo,
            LateCheckInAction(model, attendeeSyncDbo)
        )
    }
}
