/*
 * Callback that reports a confirmed date change to the view model, carrying the chosen date and
 * whether the change came from the calendar.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.domain.model.TimedEntrySessionDateInfo
import com.callevik.organizer.session.ui.contract.SessionSelectionEvent

internal class OnDateChangeConfirmedAction(
    val viewModel: SessionSelectionViewModel,
    val date: TimedEntrySessionDateInfo,
    val fromCalendar: Boolean
) : () -> Unit {
    /**
     * Each call sends a new event built from the same captured values.
     */
    override fun invoke() {
        viewModel.event(
            SessionSelectionEvent.OnDateChangeConfirmed(
                date = date,
                isFromCalendar = fromCalendar
            )
        )
    }
}
