/*
 * Composable content for the check-in bottom sheet: it renders the given view state inside the app
 * theme, with night mode taken from the fragment's current setting.
 */
package com.callevik.organizer.attendee.ui.fragments

import androidx.compose.runtime.Composable

import com.callevik.android.theme.EBTheme
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetViewState
import com.callevik.organizer.checkin.ui.presentation.view.CheckInBottomSheet

internal class CheckInSheetContent(
    private val fragment: AttendeesFragment,
    private val newState: CheckInBottomSheetViewState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The night-mode flag is read from the fragment each time this content composes, rather
        // than being fixed when the object is built.
        EBTheme(
            nightMode = fragment.isNightModeEnabled()
        ) {
            CheckInBottomSheet(
                state = newState
            )
        }
    }
}
