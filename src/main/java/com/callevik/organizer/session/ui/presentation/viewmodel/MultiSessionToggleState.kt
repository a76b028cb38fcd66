/*
 * State reducer that applies the captured multi-session flag to the current state.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionViewState

internal class MultiSessionToggleState(
    val viewModel: SessionSelectionViewModel,
    val enabled: Boolean
) :
    (SessionSelectionViewState) -> SessionSelectionViewState {
    override fun invoke(state: SessionSelectionViewState): SessionSelectionViewState {
        // The labeled this ties enabled to this reducer's field, not to any same-named member
        // brought in by with(viewModel).
        return with(viewModel) { state.toMultiSessionToggled(this@MultiSessionToggleState.enabled) }
    }
}
