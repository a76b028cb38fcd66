/*
 * Composable content that draws the check-in bottom sheet for one fixed view state inside the app
 * theme. Night mode is read from the fragment each time the content is composed.
 */
package com.callevik.organizer.order.fragments

import androidx.compose.runtime.Composable
import com.callevik.android.theme.EBTheme
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetViewState
import com.callevik.organizer.checkin.ui.presentation.view.CheckInBottomSheet

class OrderDetailsFragmentOnViewCreatedContent(private val fragment: OrderDetailsFragment,
                                               private val newState: CheckInBottomSheetViewState) : @Composable () -> Unit{
    @Composable
    override fun invoke() {
        EBTheme(fragment.isNightModeEnabled()) {
            CheckInBottomSheet(newState)
        }
    }
}
