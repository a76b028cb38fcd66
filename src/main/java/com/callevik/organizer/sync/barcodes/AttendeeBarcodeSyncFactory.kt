/*
 * Dagger builds AttendeeBarcodeSync instances through this factory, taking the event, a reset flag
 * and a suspending status callback as runtime arguments.
 */
package com.callevik.organizer.sync.barcodes

import com.callevik.organizer.database.OrganizerEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AttendeeBarcodeSyncFactory {
    /**
     * Callers that omit reset get false.
     */
    fun create(
        @Assisted organizerEvent: OrganizerEvent,
        @Assisted reset: Boolean = false,
        @Assisted onUpdate: suspend (AttendeeBarcodeSyncStatus) -> Unit
    ): AttendeeBarcodeSync
}
