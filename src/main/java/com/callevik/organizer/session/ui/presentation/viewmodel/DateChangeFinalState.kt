/*
 * Builds a reducer that discards whatever state it receives and returns the fixed content state it
 * was built with.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionViewState

private class DateChangeFinalState(
    private val finalState: SessionSelectionViewState.Content,
) : (SessionSelectionViewState) -> SessionSelectionViewState {
    override fun invoke(state: SessionSelectionViewState): SessionSelectionViewState = finalState
}
