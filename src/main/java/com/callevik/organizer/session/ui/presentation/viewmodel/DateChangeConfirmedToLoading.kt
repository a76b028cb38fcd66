/*
 * Builds a state reducer that moves the screen into the sessions-loading state for a newly
 * confirmed date.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.domain.model.TimedEntrySessionDateInfo
import com.callevik.organizer.session.ui.contract.SessionSelectionViewState

private class DateChangeConfirmedToLoading(
    private val viewModel: SessionSelectionViewModel,
    private val date: TimedEntrySessionDateInfo,
    private val fromCalendar: Boolean,
) : (SessionSelectionViewState) -> SessionSelectionViewState {
    /**
     * Calls the view model's toSessionsLoading extension with the view model's cachedDates and an
     * event callback into the same view model; the qualified this picks this class's own date and
     * fromCalendar rather than any view model members with those names.
     */
    override fun invoke(state: SessionSelectionViewState) =
        with(viewModel) {
            state.toSessionsLoading(
                this@DateChangeConfirmedToLoading.date,
                cachedDates,
                this@DateChangeConfirmedToLoading.fromCalendar,
                DateChangeConfirmedEventFunction(this),
            )
        }
}
