/*
 * Maps a bottom-sheet view state to one showing a successful check-in, using the view model's
 * showSuccessCheckInStatus on that state.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetViewState

private class ShowSuccessStatusTransform(
    private val viewModel: CheckInViewModel,
) : (CheckInBottomSheetViewState) -> CheckInBottomSheetViewState {
    override fun invoke(state: CheckInBottomSheetViewState): CheckInBottomSheetViewState =
        with(viewModel) { state.showSuccessCheckInStatus() }
}
