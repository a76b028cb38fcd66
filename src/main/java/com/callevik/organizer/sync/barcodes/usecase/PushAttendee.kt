/*
 * Pushes an organizer event's locally changed attendee records to the server in batches, then
 * marks them clean. Each pass reads up to 900 attendees whose cleanliness is DIRTY or UPDATING and
 * reports PUSH_DATA through the caller's callback. It logs batch statistics, flags the batch's
 * barcodes UPDATING, sends the batch and flags them CLEAN. Any exception ends the whole push; it
 * is logged and reported to analytics rather than rethrown to the caller.
 */
package com.callevik.organizer.sync.barcodes.usecase

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.Cleanliness
import com.callevik.organizer.database.DirtyStatus
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.sync.barcodes.BarcodeSyncState
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService
import com.callevik.platform.logger.Logger
import java.util.Locale
import javax.inject.Inject

class PushAttendee @Inject constructor(
    val logger: Logger,
    val eventSyncService: OrganizerEventSyncService,
    val develytics: Develytics,
) {
    suspend operator fun invoke(oe: OrganizerEvent, updateStatus: suspend (syncStatus: BarcodeSyncState) -> Unit) {
        try {
            val TAG = "AttendeeBarcodeSync"

            logger.i(TAG, "BarcodeSync : push attendees ${oe.databasePk} ")

            val dao = AttendeeSyncDao.getInstance()

            // The while condition is always true when reached, because an empty batch returns
            // earlier, so the loop ends only by that return or by an exception. If each pushed
            // batch turns clean, 2000 dirty attendees go out as 900, 900 and 200 before the empty
            // read ends it.
            do {
                // Get dirty attendees
                val dirty = suspendingNetworkCall {
                    // UPDATING rows are read too, so barcodes left mid-push by an earlier failed
                    // pass are sent again.
                    dao.getAttendeesForEvent(oe, 900, Cleanliness.DIRTY, Cleanliness.UPDATING)
                }

                // Exit when no dirty attendees found
                if (dirty.isEmpty()) {
                    logger.i(TAG, "BarcodeSync : push attendees finished ${oe.databasePk} ")
                    return
                }

                // The callback runs once per non-empty batch, so an event with nothing dirty never
                // reports PUSH_DATA.
                updateStatus(BarcodeSyncState.PUSH_DATA)

                // Log details about this batch
                val fields = mapOf(
                    "eventPk" to oe.databasePk,
                    "dirtyCount" to dirty.size,
                    "distinctOrderCount" to dirty
                        .map { it.attendeeSync.orderId }
                        .distinct()
                        .size,
                    "barcodeStatuses" to dirty
                        .map { it.attendeeSync.barcodeSync.status.name }
                        .groupingBy { it }
                        .eachCount()
                        .toString()
                )
                develytics.logAction(
                    DevelopmentAction(FEATURE, "push_batch", fields)
                )

                // Every barcode in the dirty batch changes dirty status, as the whole dirty batch
                // is sent to the server.
                val barcodes = dirty.map { it.attendeeSync.barcodeSync.barcode }

                // Set sync state to updating
                suspendingNetworkCall {
                    // Barcodes are flagged before the network call, so a failure between here and
                    // the final update leaves them UPDATING for the next read.
                    dao.updateDirtyStatus(oe.databasePk, barcodes, DirtyStatus.UPDATING)
                }

                // Push data to server
                val simpleCall = eventSyncService.updateAttendees(oe, dirty)
                suspendingNetworkCall { simpleCall.execute() }

                // Update sync state to clean
                suspendingNetworkCall {
                    dao.updateDirtyStatus(oe.databasePk, barcodes, DirtyStatus.UPDATING, DirtyStatus.CLEAN)
                }

                logger.i(TAG, String.format(Locale.US, "BarcodeSync : pushed ${dirty.size} attendees"))
            } while (dirty.isNotEmpty())
        } catch (ex: Exception) {
            val TAG = "AttendeeBarcodeSync"
            logger.e(
                TAG,
                "BarcodeSync : push attendees failed ${oe.databasePk} ",
                ex
            )

            val fields = mapOf(
                "eventPk" to oe.databasePk,
                "error" to (ex.message ?: "unknown")
            )
            develytics.logAction(
                DevelopmentAction(FEATURE, "push_failed", fields)
            )
        }
    }

    companion object {
        private const val FEATURE = "SyncDebug"
    }
}
