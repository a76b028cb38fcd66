/*
 * Collects the fragment view model's UI state and passes each value to onUiStateChanged until the
 * collecting coroutine is cancelled.
 */
package com.callevik.organizer.multisession.ui.fragments

import kotlinx.coroutines.CoroutineScope

internal class UiStateCollector(
    private val fragment: MultiSessionAttendeesFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.uiState.collect { uiState ->
            fragment.onUiStateChanged(uiState)
        }
    }

}
