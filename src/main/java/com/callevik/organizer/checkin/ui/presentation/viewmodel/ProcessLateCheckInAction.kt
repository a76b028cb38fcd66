/*
 * Defers a late check-in: it captures an attendee and a check-in method and, when invoked, sends a
 * ProcessLateCheckIn event with them to the view model.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEvent
import com.callevik.organizer.database.AttendeeSyncDbo

internal class ProcessLateCheckInAction(
    private val viewModel: CheckInViewModel,
    private val attendeeSyncDbo: AttendeeSyncDbo,
    private val checkInMethod: BarcodeSync.CheckInMethod,
) : () -> Unit {
    override fun invoke() =
        viewModel.event(CheckInBottomSheetEvent.ProcessLateCheckIn(attendeeSyncDbo, checkInMethod))
}
