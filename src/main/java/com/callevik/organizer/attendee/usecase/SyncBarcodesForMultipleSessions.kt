/*
 * Looks up the stored organizer event for each session id, then syncs attendee barcodes and
 * associations for those events concurrently, at most five events at a time. Each event's sync
 * callbacks feed a shared SyncProgressTracker keyed by event id. An optional polling job reads the
 * tracker's attendee total and reports it as progress. After every event job has joined, the
 * tracker's keys must equal the requested session ids and every entry must show both states
 * COMPLETE; otherwise the result is SessionSyncFailed. EventsNotFound is returned when none of the
 * ids is stored.
 */
package com.callevik.organizer.attendee.usecase

import android.content.Context
import com.callevik.android.di.IoDispatcher
import com.callevik.auth.Authentication
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.sync.barcodes.AssociationsBarcodeSync
import com.callevik.organizer.sync.barcodes.AssociationsBarcodeSyncStatus
import com.callevik.organizer.sync.barcodes.AttendeeBarcodeSyncFactory
import com.callevik.organizer.sync.barcodes.AttendeeBarcodeSyncStatus
import com.callevik.organizer.sync.barcodes.BarcodeSyncState
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService
import com.callevik.platform.logger.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * Delay between progress polls. Combined with the every-tenth-tick rule, an unchanged count is
 * re-sent about every 5000 ms.
 */
private const val NOTIFY_INTERVAL_MS = 500L

/**
 * How often syncSingleEvent rechecks whether both background syncs have reported finished.
 */
private const val SYNC_COMPLETION_POLL_INTERVAL_MS = 50L

/**
 * Semaphore permits: with 12 events, 5 run syncSingleEvent at once and the other 7 wait for a
 * permit to free up.
 */
private const val MAX_CONCURRENT_SYNCS = 5

class SyncBarcodesForMultipleSessions @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val authentication: Authentication,
    private val logger: Logger,
    private val attendeeBarcodeSyncFactory: AttendeeBarcodeSyncFactory,
    private val eventSyncService: OrganizerEventSyncService,
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Per-event snapshot of both sync states and the running fetched counts. It starts at IDLE and
     * 0 and is replaced whole on each update, never mutated.
     */
    private data class SyncOperationData(
        val attendeeBarcodeSyncState: BarcodeSyncState = BarcodeSyncState.IDLE,
        val associationsBarcodeSyncState: BarcodeSyncState = BarcodeSyncState.IDLE,
        val attendeesFetched: Int = 0,
        val associationsFetched: Int = 0,
    )

    private class SyncProgressTracker {
        private val eventCounts = mutableMapOf<String, SyncOperationData>()

        @Synchronized
        fun updateAttendeesSyncData(
            eventId: String,
            attendeeState: BarcodeSyncState,
            attendeeCount: Int,
        ) {
            // The fetched count is added to the previous total while the state is overwritten. For
            // example, callbacks reporting 100 and then 50 leave attendeesFetched at 150 with the
            // latest state.
            val events = eventCounts[eventId] ?: SyncOperationData()
            eventCounts[eventId] = SyncOperationData(
                attendeeBarcodeSyncState = attendeeState,
                associationsBarcodeSyncState = events.associationsBarcodeSyncState,
                attendeesFetched = events.attendeesFetched + attendeeCount,
                associationsFetched = events.associationsFetched,
            )
        }

        @Synchronized
        fun updateAssociationsSyncData(
            eventId: String,
            associationState: BarcodeSyncState,
            associationCount: Int,
        ) {
            // Same merge for associations; the attendee fields are carried over unchanged.
            val events = eventCounts[eventId] ?: SyncOperationData()
            eventCounts[eventId] = SyncOperationData(
                attendeeBarcodeSyncState = events.attendeeBarcodeSyncState,
                associationsBarcodeSyncState = associationState,
                attendeesFetched = events.attendeesFetched,
                associationsFetched = events.associationsFetched + associationCount,
            )
        }

        @Synchronized
        fun getTotalAttendeeCount(): Int = eventCounts.values.sumOf { it.attendeesFetched }

        /**
         * Returns the backing map rather than a copy. invoke reads it only after joining every
         * event job.
         */
        @Synchronized
        fun getSyncedSessionsReport(): Map<String, SyncOperationData> =
            eventCounts
    }

    /**
     * Sync result for multiple session operations.
     * @property Success Contains the number of successfully synced events.
     * @property EventsNotFound Indicates that no events were found for the provided session IDs.
     */
    sealed class SyncResult {
        /**
         * eventCount counts the looked-up events, including repeats: sessionIds [a, a] that are
         * both found give Success(2).
         */
        data class Success(val eventCount: Int) : SyncResult()

        data object SessionSyncFailed : SyncResult()

        data object EventsNotFound : SyncResult()
    }

    /**
     * Synchronizes barcode data for multiple sessions concurrently.
     * Progress updates are optional.
     *
     * @param sessionIds List of session IDs to sync barcodes for
     * @param onProgressUpdate Optional callback for progress updates during sync
     * @return SyncResult indicating success or failure of the operation
     */
    suspend operator fun invoke(
        sessionIds: List<String>,
        onProgressUpdate: (suspend (attendeesFetched: Int) -> Unit)? = null,
    ): SyncResult = withContext(dispatcher) {
        // Wall-clock start, used only for the duration logged on success.
        val startTime = System.currentTimeMillis()

        // Ids with no stored event are dropped here. The gap only shows later, when the tracker
        // keys are compared with sessionIds.
        val orgEvents = sessionIds.mapNotNull {
            OrganizerEventDao.getInstance().getOrganizerEventByEventId(it)
        }

        // Only fires when none of the ids is stored; a partial match carries on.
        if (orgEvents.isEmpty()) {
            logger.i(TAG, "No events found in DB for provided sessionIds")
            return@withContext SyncResult.EventsNotFound
        }

        // coroutineScope waits for every child, including the endless progress job, so the finally
        // below must cancel that job for the scope to complete.
        coroutineScope {
            val completedCount = AtomicInteger(0)
            val totalCount = orgEvents.size
            val semaphore = Semaphore(MAX_CONCURRENT_SYNCS)
            val progressTracker = SyncProgressTracker()

            // Null when no callback was given, which is why the finally uses a safe call.
            val progressNotificationJob =
                launchProgressNotificationJob(this, progressTracker, onProgressUpdate)

            try {
                val jobs = orgEvents.map { orgEvent ->
                    launch {
                        semaphore.withPermit {
                            syncSingleEvent(
                                orgEvent,
                                completedCount,
                                totalCount,
                                progressTracker,
                            )
                        }
                    }
                }

                // Each job ends only once its event's syncs report finished, so after these joins
                // every event has written the states the checks below read.
                jobs.forEach { it.join() }

                val syncedSessionsReport = progressTracker.getSyncedSessionsReport()

                // Comparing sets ignores order and duplicates: ids [b, a, a] match keys {a, b}. An
                // event without an eventId is recorded under "unknown", and any id with no stored
                // event leaves a key missing; both cases fail here.
                if (syncedSessionsReport.keys.toSortedSet() != sessionIds.toSortedSet()) {
                    logger.w(
                        TAG,
                        "Sync failed: all sessions ids not found in the synced data.",
                    )
                    return@coroutineScope SyncResult.SessionSyncFailed
                }

                // A single entry with either state other than COMPLETE fails the whole run, even
                // if all the other events completed.
                if (syncedSessionsReport.isNotEmpty()) {
                    syncedSessionsReport.entries.forEach { sessionData ->
                        if (sessionData.value.attendeeBarcodeSyncState != BarcodeSyncState.COMPLETE ||
                            sessionData.value.associationsBarcodeSyncState != BarcodeSyncState.COMPLETE
                        ) {
                            logger.w(
                                TAG,
                                "Sync failed: all sessions barcodes are not completed.",
                            )
                            return@coroutineScope SyncResult.SessionSyncFailed
                        }
                    }
                }

                // Sends the final total directly, because the polling job is cancelled in finally
                // and may not have seen the last count.
                onProgressUpdate?.invoke(progressTracker.getTotalAttendeeCount())

                val endTime = System.currentTimeMillis()
                val durationMs = endTime - startTime
                val totalAttendees = progressTracker.getTotalAttendeeCount()
                logger.i(
                    TAG,
                    "Sync completed: ${orgEvents.size} events in ${durationMs}ms, attendees=$totalAttendees",
                )

                SyncResult.Success(orgEvents.size)
            } finally {
                // Runs on every exit, including both early SessionSyncFailed returns.
                progressNotificationJob?.cancel()
            }
        }
    }

    /**
     * Starts both syncs for one event and suspends until both report finished. The caller's
     * semaphore permit is held for that whole time.
     */
    private suspend fun syncSingleEvent(
        orgEvent: OrganizerEvent,
        completedCount: AtomicInteger,
        totalCount: Int,
        progressTracker: SyncProgressTracker,
    ) {
        val eventId = orgEvent.event?.eventId ?: "unknown"
        val eventStartTime = System.currentTimeMillis()
        // Start from default status objects; only the callbacks below replace them, and the wait
        // loop reads these vars.
        var attendeeBarcodeSyncStatus = AttendeeBarcodeSyncStatus()
        var associationsBarcodeSyncStatus = AssociationsBarcodeSyncStatus()

        // Each callback both stores the latest status for the wait loop and adds its counts to the
        // shared tracker under this event's id.
        syncInBackground(
            context = context,
            authentication = authentication,
            oe = orgEvent,
            onAttendeeBarcodeSyncState = { syncState ->
                attendeeBarcodeSyncStatus = syncState
                progressTracker.updateAttendeesSyncData(
                    eventId,
                    syncState.state,
                    syncState.fetched,
                )
            },
            onAssociationBarcodeSyncState = { syncState ->
                associationsBarcodeSyncStatus = syncState
                progressTracker.updateAssociationsSyncData(
                    eventId,
                    syncState.state,
                    syncState.fetched,
                )
            },
        )
        // There is no time limit: waiting ends only when both callbacks have delivered a status
        // whose finished flag is set.
        while (!(attendeeBarcodeSyncStatus.finished && associationsBarcodeSyncStatus.finished)) {
            delay(SYNC_COMPLETION_POLL_INTERVAL_MS)
        }

        // Atomic because several event jobs increment it concurrently. It only feeds the debug
        // log, for example [3/5].
        val currentCompleted =
            completedCount.incrementAndGet()
        val eventDuration = System.currentTimeMillis() - eventStartTime
        logger.d(
            TAG,
            "Event $eventId synced in ${eventDuration}ms [$currentCompleted/$totalCount]",
        )
    }

    // This notification job checks progress every 500 milliseconds and sends an update when the
    // count changes, and at least every 10 checks, to keep the UI updated with progress including
    // scenarios where no data is received for an extended period
    private fun launchProgressNotificationJob(
        scope: CoroutineScope,
        progressTracker: SyncProgressTracker,
        onProgressUpdate: (suspend (Int) -> Unit)?,
    ) = if (onProgressUpdate != null) {
        // Launched in the caller's scope, so it is a child that invoke cancels in its finally.
        scope.launch(dispatcher) {
            // -1 ensures the first check always reports, even when the count is 0.
            var lastReportedCount = -1
            var tickCount = 0

            while (isActive) {
                val totalCount = progressTracker.getTotalAttendeeCount()

                if (totalCount != lastReportedCount) {
                    onProgressUpdate.invoke(totalCount)
                    lastReportedCount = totalCount
                } else if (tickCount % 10 == 0) {
                    onProgressUpdate.invoke(totalCount)
                }

                delay(NOTIFY_INTERVAL_MS)
                tickCount++
            }
        }
    } else {
        null
    }

    /**
     * The context and authentication parameters shadow the class properties; syncSingleEvent
     * passes those same properties in.
     */
    private fun syncInBackground(
        context: Context,
        authentication: Authentication,
        oe: OrganizerEvent,
        onAttendeeBarcodeSyncState: suspend (AttendeeBarcodeSyncStatus) -> Unit,
        onAssociationBarcodeSyncState: suspend (AssociationsBarcodeSyncStatus) -> Unit,
    ) {
        // Both syncs start in the background and report every session, not only the current event;
        // their results arrive only through the callbacks.
        attendeeBarcodeSyncFactory.create(
            oe,
            onUpdate = onAttendeeBarcodeSyncState,
        ).syncInBackground(shouldSyncForOtherEvent = true)

        // A fresh AssociationsBarcodeSync is built for each event, like the attendee sync, so each
        // event's pair reports only to that event's callbacks.
        AssociationsBarcodeSync(
            context,
            authentication,
            oe,
            onUpdate = onAssociationBarcodeSyncState,
        ).syncInBackground(eventSyncService, shouldSyncForAllEvents = true)
    }

    companion object {
        private const val TAG = "SyncBarcodesMultiSession"
    }
}
