/*
 * Collects the multi-session sync status from the fragment's view model and passes each value to
 * handleSyncStatusChange until collection is cancelled.
 */
package com.callevik.organizer.multisession.ui.fragments

import kotlinx.coroutines.CoroutineScope

internal class SyncStatusCollector(
    private val fragment: MultiSessionAttendeesFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.multiSessionSyncStatus.collect { state ->
            fragment.handleSyncStatusChange(state)
        }
    }

}
