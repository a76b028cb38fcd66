/*
 * Loads several sessions' event data in a WorkManager background job that runs as a foreground
 * data-sync task with a low-importance notification. doWork reads the session IDs and an optional
 * primary ID, then calls fetchAndSyncSessions. That method reuses local rows that have ticket
 * classes and fetches the rest concurrently through fetchSingleSession. doWork then checks that
 * every ID resolved completely, syncs permissions and requires check-in permission on each event.
 * It reports the loaded count and the primary row's database key, or an error_type code; an
 * IOException reaching the outer handler asks for a retry.
 */
package com.callevik.organizer.multisession.utilities

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.callevik.auth.Authentication
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.event.domain.GetEventById
import com.callevik.organizer.sync.OrganizerEventSync
import com.callevik.organizer.sync.PermissionsSync
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * WorkManager worker that fetches event details for all requested session IDs
 * in parallel, then syncs permissions and checks the check-in permission.
 *
 * Progress values emitted during execution:
 * - "loading" — fetching event data from API
 * - "syncing_permissions" — running PermissionsSync
 *
 * Failure reasons (output Data):
 * - "error_type" = "no_sessions" → no session IDs provided
 * - "error_type" = "load_failed" → events could not be loaded or synced
 * - "error_type" = "no_check_in_permission" → user lacks EVENT_ATTENDEES_CHECK_IN
 * - "error_type" = "permission_sync_failed" → PermissionsSync threw
 * - "error_type" = "unknown" → unexpected critical failure
 */
class MultiSessionLoadingWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val authentication: Authentication,
    private val getEventById: GetEventById,
    private val organizerEventSync: OrganizerEventSync,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // A missing array becomes an empty list. A missing primary ID becomes an empty string, and
        // the lookup below then falls back to the first loaded event.
        val sessionIds = inputData.getStringArray(KEY_SESSION_IDS)?.toList() ?: emptyList()
        val primaryEventId = inputData.getString(KEY_PRIMARY_EVENT_ID) ?: ""

        // Returns before the channel and foreground notification are set up, so empty input shows
        // nothing to the user.
        if (sessionIds.isEmpty()) {
            Log.w(TAG, "No session IDs provided")
            return Result.failure(
                workDataOf(KEY_ERROR_TYPE to ERROR_NO_SESSIONS)
            )
        }

        // The channel is created first because the foreground notification is built against
        // CHANNEL_ID.
        ensureNotificationChannel()
        try {
            // A failure to go foreground is only logged, and loading continues as ordinary
            // background work.
            setForeground(createForegroundInfo())
        } catch (e: Exception) {
            Log.e(TAG, "Failed to set foreground service", e)
        }

        return try {
            val startTime = System.currentTimeMillis()
            Log.i(TAG, "Starting session loading for ${sessionIds.size} sessions")

            setProgress(workDataOf(KEY_PROGRESS_STATUS to STATUS_LOADING))

            // Fetch and sync all sessions (from local DB or API)
            val organizerEvents = fetchAndSyncSessions(sessionIds)

            // A non-empty input that resolves to nothing at all is reported as load_failed.
            if (organizerEvents.isEmpty()) {
                Log.w(TAG, "No events could be loaded")
                return Result.failure(
                    workDataOf(KEY_ERROR_TYPE to ERROR_LOAD_FAILED)
                )
            }

            // fetchAndSyncSessions yields one entry per ID it could resolve, so a shorter list
            // means at least one ID got nothing. For example, 3 IDs with one failed fetch give 2
            // events and fail here.
            if (organizerEvents.size != sessionIds.size) {
                Log.w(TAG, "Some events are not synced")
                return Result.failure(
                    workDataOf(KEY_ERROR_TYPE to ERROR_LOAD_FAILED)
                )
            }

            // The return inside forEach exits doWork itself. It catches, for example, a local row
            // without ticket classes whose refetch failed, since that stale row is still returned
            // by the merge.
            organizerEvents.forEach { organizerEvent ->
                if (organizerEvent.event?.eventId == null || organizerEvent.ticketClasses.isNullOrEmpty()) {
                    Log.w(TAG, "all events are not synced properly")
                    return Result.failure(
                        workDataOf(KEY_ERROR_TYPE to ERROR_LOAD_FAILED)
                    )
                }
            }

            // Prefers the event matching the primary ID and otherwise uses the first event in
            // session order. The final failure branch is reached only if the list is empty.
            val primaryOrganizerEvent = organizerEvents.find { it.event?.eventId == primaryEventId }
                ?: organizerEvents.firstOrNull()
                ?: return Result.failure(
                    workDataOf(KEY_ERROR_TYPE to ERROR_LOAD_FAILED)
                )

            // Sync permissions, then require check-in permission on every event
            setProgress(workDataOf(KEY_PROGRESS_STATUS to STATUS_SYNCING_PERMISSIONS))
            // The returns inside this try leave doWork directly and are not caught below. Only
            // exceptions from the sync or the permission checks map to permission_sync_failed.
            try {
                PermissionsSync.syncPermissions(primaryOrganizerEvent, organizerEvents)
                Log.i(TAG, "Permissions sync completed")
                organizerEvents.forEach { event ->
                    if (!event.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)) {
                        Log.w(TAG, "Not have permission to check-in")
                        return Result.failure(workDataOf(KEY_ERROR_TYPE to ERROR_NO_CHECK_IN_PERMISSION))
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Permissions sync failed", e)
                return Result.failure(
                    workDataOf(KEY_ERROR_TYPE to ERROR_PERMISSION_SYNC_FAILED)
                )
            }

            // The elapsed time is used only for the log line.
            val elapsed = System.currentTimeMillis() - startTime
            Log.i(
                TAG,
                "Session loading completed in ${elapsed}ms for ${organizerEvents.size} events"
            )

            // Callers read the primary event's database key from this output instead of its event
            // ID.
            val output = workDataOf(
                KEY_LOADED_EVENT_COUNT to organizerEvents.size,
                KEY_PRIMARY_EVENT_PK to primaryOrganizerEvent.databasePk
            )
            Result.success(output)
        } catch (e: CancellationException) {
            Log.w(TAG, "Worker cancelled")
            throw e
        } catch (e: IOException) {
            Log.e(TAG, "Network failure during loading", e)
            // Any IOException that escapes to this point, rather than being absorbed in
            // fetchSingleSession, makes WorkManager schedule another attempt.
            Result.retry()
        } catch (e: Exception) {
            // Every other exception ends the work with the generic unknown error type.
            Log.e(TAG, "Critical failure during loading", e)
            Result.failure(
                workDataOf(KEY_ERROR_TYPE to ERROR_UNKNOWN)
            )
        }
    }

    /**
     * Fetch event data for all session IDs in parallel.
     * Checks local DB first, then fetches missing events from API.
     * Uses Semaphore to limit to [MAX_CONCURRENT_SYNCS] concurrent API calls.
     */
    private suspend fun fetchAndSyncSessions(sessionIds: List<String>): List<OrganizerEvent> {
        // First: check local DB for already-synced events
        val localEvents = sessionIds.mapNotNull { sessionId ->
            OrganizerEventDao.getInstance().getOrganizerEventByEventId(sessionId)
        }
        // A session counts as already local only if its row has a matching event ID and non-empty
        // ticket classes. Rows without ticket classes are fetched again.
        val notLocalSessionIds = sessionIds.filter { sessionId ->
            localEvents.any { event ->
                event.event?.eventId == sessionId &&
                        !event.ticketClasses.isNullOrEmpty()
            }.not()
        }

        // Returns the local rows directly when nothing needs fetching; they are already in
        // sessionIds order from the mapNotNull above.
        if (notLocalSessionIds.isEmpty()) {
            Log.i(TAG, "All ${sessionIds.size} events found in local DB")
            return localEvents
        }

        Log.i(TAG, "Fetching ${notLocalSessionIds.size} missing events from API")

        // Parallel fetch with semaphore limiting
        val fetchedEvents = Collections.synchronizedList(mutableListOf<OrganizerEvent>())
        // Each async child takes a permit before calling the API, so at most MAX_CONCURRENT_SYNCS
        // fetches run at once and the rest wait.
        val semaphore = Semaphore(MAX_CONCURRENT_SYNCS)

        // coroutineScope returns only after every child finishes. Because fetchSingleSession
        // absorbs ordinary errors, a child ends early here only through cancellation.
        coroutineScope {
            notLocalSessionIds.map { sessionId ->
                async {
                    semaphore.withPermit {
                        // A failed fetch adds nothing. Children may add from several threads,
                        // hence the synchronized list, and the results land in completion order,
                        // which the merge below reorders.
                        fetchSingleSession(sessionId)?.let { fetchedEvents.add(it) }
                    }
                }
            }.awaitAll()
        }

        // Combine local + fetched events, ordered by sessionIds list
        val allEvents = fetchedEvents + localEvents
        // Rebuilds the list in sessionIds order, keeping the first match per ID. When an ID has
        // both a stale local row and a fresh fetched row, the fetched row comes first and wins.
        return sessionIds.mapNotNull { sessionId ->
            allEvents.find { it.event?.eventId == sessionId }
        }
    }

    /**
     * Fetch a single session's event data from the API and sync to local DB.
     * Returns null when fetching or syncing fails.
     */
    private suspend fun fetchSingleSession(sessionId: String): OrganizerEvent? {
        // A null call is turned into an exception so that it takes the same null-returning path as
        // a network failure.
        return try {
            val call = getEventById.invoke(sessionId)
                ?: throw RuntimeException("SimpleCall<${Event::class.java.simpleName}> is null. Did you mock it properly? ")
            // The event from the API is passed to syncEvent, and the synced value it returns is
            // this method's result.
            val event = suspendingNetworkCall { call.execute() }
            organizerEventSync.syncEvent(appContext, authentication, event)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only the message is logged and null is returned, which the caller treats as a
            // missing session.
            Log.w(TAG, "Failed to fetch session $sessionId: ${e.message}")
            null
        }
    }

    /**
     * The notification is ongoing, so the user cannot swipe it away while the worker is in the
     * foreground.
     */
    private fun createForegroundInfo(): ForegroundInfo {
        val notification = NotificationCompat.Builder(appContext, CHANNEL_ID)
            .setSmallIcon(com.callevik.organizer.R.drawable.ic_notification)
            .setContentTitle(appContext.getString(com.callevik.organizer.R.string.loading_sessions))
            .setTicker(appContext.getString(com.callevik.organizer.R.string.loading_sessions))
            .setOngoing(true)
            .build()

        // From API 34 the data-sync foreground service type is passed explicitly; older versions
        // use the two-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundInfo(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification)
        }
    }

    private fun ensureNotificationChannel() {
        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val existingChannel = notificationManager.getNotificationChannel(CHANNEL_ID)
        // Returns when the channel already exists, so it is created only once.
        if (existingChannel != null) return

        val channel = NotificationChannel(
            CHANNEL_ID,
            appContext.getString(com.callevik.organizer.R.string.multi_session_loading_channel_name),
            NotificationManager.IMPORTANCE_LOW
        )
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * The public constants form the contract for callers that enqueue this work and read its
     * progress and results.
     */
    companion object {
        const val TAG = "MultiSessionLoadingWorker"
        const val UNIQUE_WORK_NAME = "multi_session_loading"
        /**
         * The fixed ID means each run reuses the same notification slot.
         */
        private const val NOTIFICATION_ID = 5058

        /** Maximum concurrent API calls during parallel session fetch. */
        private const val MAX_CONCURRENT_SYNCS = 5
        /**
         * The channel ID reuses the unique work name string.
         */
        private const val CHANNEL_ID = UNIQUE_WORK_NAME

        // Input keys
        const val KEY_SESSION_IDS = "session_ids"
        const val KEY_PRIMARY_EVENT_ID = "primary_event_id"

        // Progress keys
        const val KEY_PROGRESS_STATUS = "progress_status"

        // Progress values
        const val STATUS_LOADING = "loading"
        const val STATUS_SYNCING_PERMISSIONS = "syncing_permissions"

        // Output keys
        const val KEY_LOADED_EVENT_COUNT = "loaded_event_count"
        const val KEY_PRIMARY_EVENT_PK = "primary_event_pk"
        const val KEY_ERROR_TYPE = "error_type"

        // Error types
        const val ERROR_NO_SESSIONS = "no_sessions"
        /**
         * Used for an empty result, a count mismatch, incomplete events and the case of no primary
         * event.
         */
        const val ERROR_LOAD_FAILED = "load_failed"
        const val ERROR_NO_CHECK_IN_PERMISSION = "no_check_in_permission"
        const val ERROR_PERMISSION_SYNC_FAILED = "permission_sync_failed"
        const val ERROR_UNKNOWN = "unknown"
    }
}
