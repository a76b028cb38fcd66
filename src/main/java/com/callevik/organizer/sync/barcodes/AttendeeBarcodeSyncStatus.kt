package com.callevik.organizer.sync.barcodes

data class AttendeeBarcodeSyncStatus(
    val state: BarcodeSyncState = BarcodeSyncState.IDLE, // the operation state
    val fetchedDate: Long = 0L, // time attendee barcodes have been fetched last
    val fetched: Int = 0, // number of attendees fetched so far
) {
    /**
     * FAILED also counts as finished; only completed means the attendee fetch succeeded.
     */
    val finished: Boolean get() = state == BarcodeSyncState.COMPLETE || state == BarcodeSyncState.FAILED
    val completed: Boolean get() = state == BarcodeSyncState.COMPLETE
}
