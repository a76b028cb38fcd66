/*
 * Mutable snapshot of a barcode sync: current state plus attendee and association progress
 * counters.
 */
package com.callevik.common.eventbus

class BarcodeSyncStatus {

    var state: BarcodeSyncState = BarcodeSyncState.IDLE
    var fetchedAttendeesDate = 0L
    var fetchedAttendeesSoFar = 0
    var totalAssociationsToFetch = 0
    var fetchedAssociationsSoFar = 0

    /**
     * True only for COMPLETE and FAILED; every other state, IDLE included, gives false.
     */
    val isDone get() = when (state) {
        BarcodeSyncState.COMPLETE, BarcodeSyncState.FAILED -> true
        else -> false
    }

}
