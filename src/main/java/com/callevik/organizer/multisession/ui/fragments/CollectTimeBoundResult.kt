/*
 * Suspends while collecting time-bound results, passing each one to the fragment's
 * showTimeBoundStatus.
 */
package com.callevik.organizer.multisession.ui.fragments

internal suspend fun collectTimeBoundResult(fragment: MultiSessionAttendeesFragment) {
    fragment.checkinViewModel.timeBoundResult.collect { timeBoundResult ->
        fragment.showTimeBoundStatus(timeBoundResult)
    }
}
