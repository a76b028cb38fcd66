/*
 * Automatic check-in outcome: success with two flags, or an error whose only case is missing
 * permission.
 */
package com.callevik.organizer.sell.model

sealed class AutoCheckInResult {
    data class Success(
        val hasNonEligibleTickets: Boolean,
        val shouldSyncAttendees: Boolean
    ) : AutoCheckInResult()

    sealed class Error : AutoCheckInResult() {
        data object NoPermission : Error()
    }
}
