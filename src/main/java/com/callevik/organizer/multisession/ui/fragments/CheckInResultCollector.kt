/*
 * Suspending block that collects check-in results from the fragment's check-in view model and
 * passes each one to updateAttendeeStatus.
 */
package com.callevik.organizer.multisession.ui.fragments

import kotlinx.coroutines.CoroutineScope

internal class CheckInResultCollector(
    private val fragment: MultiSessionAttendeesFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting suspends here until the flow completes or the calling coroutine is cancelled.
        fragment.checkinViewModel.checkinResult.collect { result ->
            fragment.updateAttendeeStatus(result)
        }
    }
}
