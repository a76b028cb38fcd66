package com.callevik.organizer.sync.barcodes

/**
 * Unlike the other status classes its fields are mutable, so a shared instance can change after
 * being read.
 */
data class BarcodeSyncStatus(
    var state: BarcodeSyncState = BarcodeSyncState.IDLE, // the operation state
    var attendeesFetchedDate: Long = 0L, // timestamp when attendees barcodes have been fetched last time
    var attendeesFetchedSoFar: Int = 0, // number of attendees fetched so far
    var associationsToFetch: Int = 0, // number of associations to fetch
    var associationsFetchedSoFar: Int = 0, // number of associations fetched so far
    val eventId: String? = null,
) {
    /**
     * True on failure too, so it does not mean success.
     */
    val isDone: Boolean get() = state == BarcodeSyncState.COMPLETE || state == BarcodeSyncState.FAILED
}
