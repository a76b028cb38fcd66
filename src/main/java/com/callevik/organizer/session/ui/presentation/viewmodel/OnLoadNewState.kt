package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionViewState

/**
 * Lambda that transitions the state to a freshly calculated state.
 */
internal class OnLoadNewState(
    private val newState: SessionSelectionViewState
) : (SessionSelectionViewState) -> SessionSelectionViewState {
    /**
     * Ignores the incoming state entirely; the result is always the state captured at
     * construction.
     */
    override fun invoke(state: SessionSelectionViewState): SessionSelectionViewState = newState
}
