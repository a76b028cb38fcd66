/*
 * Collects the check-in view model's state and redraws the bottom sheet for each value; it runs
 * until the flow ends or its coroutine is cancelled.
 */
package com.callevik.organizer.multisession.ui.fragments

import com.callevik.android.theme.EBTheme
import com.callevik.organizer.checkin.ui.presentation.view.CheckInBottomSheet

import kotlinx.coroutines.CoroutineScope

// Renders every check-in bottom sheet state into the fragment's compose view
internal class CheckInStateCollector(
    private val fragment: MultiSessionAttendeesFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.checkinViewModel.state.collect { state ->
            with(fragment) {
                // If the binding is null, that state is dropped, not queued, so the sheet shows
                // only states emitted while a binding exists.
                binding
                    ?.checkInBottomSheet
                    ?.setContent {
                        // The night-mode check runs on every emission, so each redraw uses the
                        // current theme setting.
                        EBTheme(
                            isNightModeEnabled(),
                        ) {
                            CheckInBottomSheet(state = state)
                        }
                    }
            }
        }
    }
}
