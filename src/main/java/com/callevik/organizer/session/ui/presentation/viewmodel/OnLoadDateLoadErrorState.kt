package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionViewState

/**
 * Lambda that transitions to the date load error state.
 */
internal class OnLoadDateLoadErrorState(
    private val viewModel: SessionSelectionViewModel
) : (SessionSelectionViewState) -> SessionSelectionViewState {
    /**
     * The incoming state is passed on unchanged, and a null network failure is supplied.
     */
    override fun invoke(state: SessionSelectionViewState): SessionSelectionViewState {
        // Retry and effect callbacks each hold this ViewModel, so the error state can re-trigger
        // loading itself.
        return with(viewModel) {
            state.toDateLoadError(
                null,
                OnLoadEventReference(this),
                OnLoadEffectReference(this)
            )
        }
    }
}
