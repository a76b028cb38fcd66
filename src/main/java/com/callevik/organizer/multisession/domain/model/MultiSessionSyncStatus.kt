/*
 * Closed set of multi-session sync states, so a when over them can cover every case.
 */
package com.callevik.organizer.multisession.domain.model

sealed class MultiSessionSyncStatus {
    data object Idle : MultiSessionSyncStatus()
    data object Retry : MultiSessionSyncStatus()
    data object Cancel : MultiSessionSyncStatus()
    /**
     * Only Running carries data: the attendee count.
     */
    data class Running(val attendeeCount: Int) : MultiSessionSyncStatus()
    data object Success : MultiSessionSyncStatus()
    data object Failed : MultiSessionSyncStatus()
}
