/*
 * Forwards any bottom-sheet event it receives straight to the view model's event handler and adds
 * no logic of its own.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEvent

internal class ShowDefaultLoadingReference(
    private val viewModel: CheckInViewModel,
) : (CheckInBottomSheetEvent) -> Unit {
    override fun invoke(event: CheckInBottomSheetEvent) = viewModel.event(event)
}
