/*
 * Builds a reducer that moves the state into the date-load error state for the given network
 * failure.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.organizer.session.ui.contract.SessionSelectionViewState

private class LoadDateError(
    private val viewModel: SessionSelectionViewModel,
    private val failure: NetworkFailure,
) : (SessionSelectionViewState) -> SessionSelectionViewState {
    /**
     * Gives the error state two callbacks into the view model: one passes events to its event
     * method and the other passes effect factories to its effect method.
     */
    override fun invoke(state: SessionSelectionViewState) =
        with(viewModel) {
            state.toDateLoadError(
                failure,
                LoadDateErrorEventFunction(this),
                LoadDateErrorEffectFunction(this),
            )
        }
}
