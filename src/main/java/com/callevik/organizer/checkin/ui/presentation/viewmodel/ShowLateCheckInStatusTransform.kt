/*
 * Turns a bottom-sheet view state into one showing a late check-in status with the captured
 * lateness text. Applying it also supplies the action passed as onLateDismissed, which shows
 * late-attendee information and in turn offers the ProcessLateCheckIn event.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetViewState
import com.callevik.organizer.database.AttendeeSyncDbo

internal class ShowLateCheckInStatusTransform(
    private val viewModel: CheckInViewModel,
    private val isLateBy: String,
    private val event: Event,
    private val attendeeSyncDbo: AttendeeSyncDbo,
    private val checkInMethod: BarcodeSync.CheckInMethod,
) : (CheckInBottomSheetViewState) -> CheckInBottomSheetViewState {
    override fun invoke(state: CheckInBottomSheetViewState): CheckInBottomSheetViewState {
        // A new action is built on each invocation; here it is only handed to the state, not run.
        val onLateDismissed = ShowLateAttendeeInformationAction(
            viewModel = viewModel,
            event = event,
            attendeeSyncDbo = attendeeSyncDbo,
            checkInMethod = checkInMethod,
        )
        return with(viewModel) {
            state.showLateCheckInStatus(lateBy = isLateBy, onLateDismissed = onLateDismissed)
        }
    }
}
