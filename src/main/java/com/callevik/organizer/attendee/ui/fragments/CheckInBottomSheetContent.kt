/*
 * Renders the check-in bottom sheet for a given view state inside the app theme, with night or day
 * styling taken from the attendee detail fragment's setting at composition time.
 */
package com.callevik.organizer.attendee.ui.fragments

import androidx.compose.runtime.Composable
import com.callevik.android.theme.EBTheme
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetViewState
import com.callevik.organizer.checkin.ui.presentation.view.CheckInBottomSheet

internal class CheckInBottomSheetContent(
    private val fragment: AttendeeDetailFragment,
    private val newState: CheckInBottomSheetViewState
) {
    @Composable
    fun invoke() {
        EBTheme(fragment.isNightModeEnabled()) {
            CheckInBottomSheet(
                state = newState
            )
        }
    }
}
