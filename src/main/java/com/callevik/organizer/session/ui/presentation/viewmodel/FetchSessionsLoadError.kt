/*
 * Builds a reducer that switches the current state to a session-load error state, carrying the
 * network failure and the date whose sessions failed to load.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.organizer.session.domain.model.TimedEntrySessionDateInfo
import com.callevik.organizer.session.ui.contract.SessionSelectionViewState

private class FetchSessionsLoadError(
    private val viewModel: SessionSelectionViewModel,
    private val failure: NetworkFailure,
    private val date: TimedEntrySessionDateInfo,
) :
    (SessionSelectionViewState) -> SessionSelectionViewState {
    /**
     * Calls the view model's toSessionLoadError extension; the event callback lets actions in the
     * error state send events back into the same view model.
     */
    override fun invoke(oldState: SessionSelectionViewState) =
        with(viewModel) {
            oldState.toSessionLoadError(
                this@FetchSessionsLoadError.failure,
                this@FetchSessionsLoadError.date,
                FetchSessionsEventFunction(this),
            )
        }
}
