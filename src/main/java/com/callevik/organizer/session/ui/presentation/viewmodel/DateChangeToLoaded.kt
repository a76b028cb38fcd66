/*
 * Builds a reducer that turns the current state into the sessions-loaded state for the given
 * session list.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.domain.model.TimedEntrySessionInfo
import com.callevik.organizer.session.ui.contract.SessionSelectionViewState

private class DateChangeToLoaded(
    private val viewModel: SessionSelectionViewModel,
    private val sessions: List<TimedEntrySessionInfo>,
) : (SessionSelectionViewState) -> SessionSelectionViewState {
    /**
     * Runs inside with(viewModel) so that the view model's toSessionsLoaded extension applies; the
     * callback feeds later events back into that same view model.
     */
    override fun invoke(state: SessionSelectionViewState) =
        with(viewModel) { state.toSessionsLoaded(this@DateChangeToLoaded.sessions, DateChangeLoadedEventFunction(this)) }
}
