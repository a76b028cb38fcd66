/*
 * Callback that sends OnChangeDateClick to the view model only when it was created for the
 * calendar flow; otherwise it does nothing.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionEvent

internal class OnChangeDateClickAction(
    val fromCalendar: Boolean,
    val viewModel: SessionSelectionViewModel
) : () -> Unit {
    override fun invoke() {
        if (fromCalendar) {
            viewModel.event(SessionSelectionEvent.OnChangeDateClick)
        }
    }
}
