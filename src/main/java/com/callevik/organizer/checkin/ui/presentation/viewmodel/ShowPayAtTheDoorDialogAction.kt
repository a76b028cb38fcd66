/*
 * Builds the pay-at-the-door dialog effect from a start-pay-at-the-door event, giving the dialog a
 * way to send its own events back to the view model.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffect
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEvent

internal class ShowPayAtTheDoorDialogAction(
    private val event: CheckInBottomSheetEvent,
    private val viewModel: CheckInViewModel,
) : () -> CheckInBottomSheetEffect {
    override fun invoke(): CheckInBottomSheetEffect {
        // The event must be StartPayAtTheDoorFlow; any other type fails this cast with
        // ClassCastException when invoked.
        val flow = event as CheckInBottomSheetEvent.StartPayAtTheDoorFlow
        return CheckInBottomSheetEffect.ShowPayAtTheDoorDialog(
            attendeeSyncDbo = flow.attendeeSyncDbo,
            checkInMethod = flow.checkInMethod,
            analyticsCategory = flow.analyticsCategory,
            event = HandleEventReference(viewModel),
        )
    }
}
