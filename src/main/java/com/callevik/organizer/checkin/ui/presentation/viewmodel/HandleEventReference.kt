/*
 * Adapts the view model's event handler to a plain function, so effects can carry it and send
 * events back.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEvent

internal class HandleEventReference(
    private val viewModel: CheckInViewModel,
) : (CheckInBottomSheetEvent) -> Unit {
    override fun invoke(event: CheckInBottomSheetEvent): Unit = viewModel.event(event)
}
