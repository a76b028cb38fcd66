package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionEvent

/**
 * Lambda that forwards UI events to the ViewModel.
 */
internal class OnLoadEventReference(
    private val viewModel: SessionSelectionViewModel
) : (SessionSelectionEvent) -> Unit {
    /**
     * Passes every event straight to the ViewModel with no filtering.
     */
    override fun invoke(event: SessionSelectionEvent) {
        viewModel.event(event)
    }
}
