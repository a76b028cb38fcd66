/*
 * State reducer that drops the state it receives and returns the captured content with its confirm
 * click bound.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionViewState

internal class MultiSessionConfirmState(
    val viewModel: SessionSelectionViewModel,
    val updatedContent: SessionSelectionViewState.Content
) :
    (SessionSelectionViewState) -> SessionSelectionViewState {
    override fun invoke(state: SessionSelectionViewState): SessionSelectionViewState {
        // with(viewModel) provides the receiver that bindConfirmClick is called in.
        return with(viewModel) { updatedContent.bindConfirmClick() }
    }
}
