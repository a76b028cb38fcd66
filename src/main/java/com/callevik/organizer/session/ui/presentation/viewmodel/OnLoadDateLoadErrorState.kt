package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionViewState

/**
 * Lambda that transitions to the date load error state.
 */
internal class OnLoadDateLoadErrorState(
    private val viewModel: SessionSelectionViewModel
) : (SessionSelectionViewState) -> SessionSelectionViewState {
    /**
     * The incoming state is passed on unchanged, and a null second argument is supplied.
     */
    override fun invoke(state: SessionSelectionViewState): SessionSelectionViewState {
        // Retry and effect callbacks each hold this ViewModel, so the error state can re-trigger
        // loading itself.
        return viewModel.toDateLoadError(
            state,
            null,
            OnLoadDateLoadErrorRetry(viewModel),
            OnLoadEffectReference(viewModel)
        )
    }
}
