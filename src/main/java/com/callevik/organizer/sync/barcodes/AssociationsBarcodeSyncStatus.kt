package com.callevik.organizer.sync.barcodes

data class AssociationsBarcodeSyncStatus(
    val state: BarcodeSyncState = BarcodeSyncState.IDLE, // the operation state
    val toFetch: Int = 0, // number of associations to be fetched in total
    val fetched: Int = 0, // number of associations fetched so far
) {
    /**
     * Both COMPLETE and FAILED count as finished, so check completed to tell success from failure.
     */
    val finished: Boolean get() = state == BarcodeSyncState.COMPLETE || state == BarcodeSyncState.FAILED
    val completed: Boolean get() = state == BarcodeSyncState.COMPLETE
}
