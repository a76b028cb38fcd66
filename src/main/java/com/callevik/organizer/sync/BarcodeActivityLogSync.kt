/*
 * Pushes locally stored barcode activity logs to the server, with at most one push running at a
 * time across the whole process. pushBarcodeActivityLogsInBackground starts
 * pushBarcodeActivityLogs in a new scope. pushBarcodeActivityLogs claims a shared flag, posts an
 * event when it starts and again when it ends, runs sync, and records the time of the last sync.
 * sync loads the pending logs, marks them UPDATING and sends them. On success it deletes them; on
 * a connection failure it marks them DIRTY again.
 */
package com.callevik.organizer.sync

import android.content.Context
import com.callevik.legacy.common.eventbus.BarcodeActivityLogSyncEvent
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.network.utilities.networking.StandaloneCoroutineScope
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.networking.synchronizeInBackground
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.database.BarcodeActivityLogDao
import com.callevik.organizer.database.Cleanliness
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class BarcodeActivityLogSync {

    companion object {

        /**
         * A process-wide flag shared by all callers. pushBarcodeActivityLogs sets it and clears
         * it, and isSyncing reads it.
         */
        private val syncing: AtomicBoolean = AtomicBoolean(false)

        @JvmStatic
        fun isSyncing(): Boolean {
            return syncing.get()
        }

        fun pushBarcodeActivityLogsInBackground(
            context: Context,
            eventSyncService: OrganizerEventSyncService
        ) {
            val scope = StandaloneCoroutineScope()
            // The work runs in a new standalone scope, so the caller returns at once and does not
            // wait for the push.
            scope.launch {
                synchronizeInBackground("BarcodeActivityLogSync.pushBarcodeActivityLogsInBackground") {
                    pushBarcodeActivityLogs(context, eventSyncService)
                }
            }
        }

        suspend fun pushBarcodeActivityLogs(
            context: Context,
            eventSyncService: OrganizerEventSyncService
        ) {
            // There is only one sync at a time.
            if (!syncing.compareAndSet(false, true)) {
                // A second caller returns at once. It does not wait for the running push and posts
                // no events.
                return
            }

            try {
                // Notify clients that we beginning to sync.
                EventBusHelper.eventBus.post(BarcodeActivityLogSyncEvent())

                // If sync throws, the timestamp below is not written. The finally block still
                // clears the flag and posts the end event.
                sync(eventSyncService)

                // The timestamp is written even when there was nothing to push, because sync
                // returns normally on an empty list.
                SettingsUtils.setLong(
                    context, SettingsUtils.LongKey.BARCODE_ACTIVITY_LOG_LAST_SYNC,
                    Date().time
                )
            } finally {
                // Notify clients that we're done syncing.
                this.syncing.set(false)
                // The same event type marks both the start and the end. Listeners can tell them
                // apart with isSyncing, because the flag is already false by the time this post
                // happens.
                EventBusHelper.eventBus.post(BarcodeActivityLogSyncEvent())
            }
        }

        private suspend fun sync(eventSyncService: OrganizerEventSyncService) {
            val dao = BarcodeActivityLogDao.get()

            // Load logs ready for push.
            val logs = dao.logsToPush
            // With no pending logs, no status changes and no network call is made.
            if (logs.isEmpty()) {
                return
            }

            // Tag logs to prevent future pushes while this one is in progress.
            dao.markStatus(logs, Cleanliness.UPDATING)

            // Push to the server.
            ELog.i("pushBarcodeActivityLogs pushing ${logs.size} logs")
            try {
                val call: SimpleCall<Unit>? = eventSyncService.pushBarcodeActivityLogs(logs)
                // Guard against a service that hands back no call.
                if (call == null) {
                    throw RuntimeException("SimpleCall<${Unit::class.java.simpleName}> is null. Did you mock it properly? ")
                }
                suspendingNetworkCall {
                    call.execute()
                }
            } catch (e: ConnectionException) {
                // Leave logs marked for later push.
                ELog.i("pushBarcodeActivityLogs push failed with ${e.message}", e)
                // Only a ConnectionException puts the logs back to DIRTY. Any other exception
                // propagates to pushBarcodeActivityLogs.
                dao.markStatus(logs, Cleanliness.DIRTY)
                return
            }
            // This line is reached only after execute returned without throwing, so the logs below
            // are deleted only after a completed call.
            ELog.i("pushBarcodeActivityLogs pushed ${logs.size} logs")

            // Delete server logs from local.
            dao.delete(logs)
        }

    }

}
