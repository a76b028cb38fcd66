/*
 * Pulls an event's attendee records page by page from the sync service, stores each page locally
 * and then saves the page's continuation token, while reporting progress through the two callbacks
 * and logging per-page diagnostics. In parallel mode the next page is fetched while the current
 * one is inserted. Any failure is caught, logged and reported, and is not rethrown to the caller.
 */
package com.callevik.organizer.sync.barcodes.usecase

import android.content.Context
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.PaginatedList
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.sync.barcodes.AttendeeBarcodeSyncStatus
import com.callevik.organizer.sync.barcodes.BarcodeSyncState
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService
import com.callevik.platform.logger.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class PullAttendee(
    @ApplicationContext private val context: Context,
    private val logger: Logger,
    private val insertAttendee: InsertAttendee,
    private val eventSyncService: OrganizerEventSyncService,
    private val develytics: Develytics,
) {

    companion object {
        private const val FEATURE = "SyncDebug"
    }

    /**
     * Runs one full pull. modifyStatus gets each new status copy, updateStatus gets the sync
     * phase, and startPull is the start time used for the elapsed times in the logs.
     */
    suspend operator fun invoke(
        oe: OrganizerEvent,
        status: AttendeeBarcodeSyncStatus,
        modifyStatus: (AttendeeBarcodeSyncStatus) -> Unit,
        updateStatus: suspend (BarcodeSyncState) -> Unit,
        startPull: Long = System.currentTimeMillis(),
        parallelFetch: Boolean = false,
        skipDirty: Boolean = false,
        useInsertAll: Boolean = false
    ) {
        // Every exception below ends in the catch at the end of the method, so the caller cannot
        // tell whether the pull succeeded.
        try {
            logger.i("AttendeeBarcodeSync", "BarcodeSync : pull attendees ${oe.databasePk} insertAll: $useInsertAll")

            val dao = AttendeeSyncDao.getInstance()

            // Start the fetched count from the attendees already stored for this event
            var currentStatus = status.copy(
                fetched = dao.getAttendeesCountForEvent(oe)
            )
            modifyStatus(currentStatus)

            // Holds the next page fetched during a parallel iteration; when set, the next loop
            // pass awaits it instead of making a new call.
            var prefetchedNextPage: Deferred<PaginatedList<AttendeeSync>>? = null
            var page = 0
            // Newest change time seen so far. Records with a null change time count as
            // Long.MIN_VALUE, so they never lower it: times 100, null and 250 give 250, and an
            // empty page keeps the earlier value.
            var maxSeenChanged = -1L

            while (true) {
                val response = prefetchedNextPage?.await()
                    ?: run {
                        val call = eventSyncService.getAttendees(oe)
                            ?: throw RuntimeException("PaginatedCall<${AttendeeSync::class.java.simpleName}> is null. Did you to mock it properly?")
                        suspendingNetworkCall { call.execute() }
                    }
                // Cleared so an already consumed prefetch is never awaited twice.
                prefetchedNextPage = null

                updateStatus(BarcodeSyncState.PULL_DATA)
                // Pages are counted from 1 once this increment runs.
                page++

                response.content.forEach { maxSeenChanged = maxOf(maxSeenChanged, it.changed?.time ?: Long.MIN_VALUE) }
                currentStatus = currentStatus.copy(
                    fetchedDate = maxSeenChanged,
                    fetched = currentStatus.fetched + response.content.size
                )
                modifyStatus(currentStatus)

                // Prefetching only happens when the server reports more items; the last page
                // always takes the sequential branch.
                if (parallelFetch && response.pagination.hasMoreItems) {
                    // The previous token is kept so it can be put back if this iteration fails.
                    val savedToken = oe.attendeeSyncContinuationToken
                    // Set on oe before the prefetch, because the prefetch call receives oe.
                    oe.attendeeSyncContinuationToken = response.pagination.continuationToken

                    try {
                        // coroutineScope returns only when both the insert and the async fetch
                        // have finished, so the two only overlap with each other. If the fetch
                        // fails for good, the scope fails and the insert is cancelled.
                        coroutineScope {
                            // Fetch the next page while the current one is being inserted
                            val nextPagePromise = async {
                                // One retry after a 2000 ms wait; a second failure propagates out
                                // of the scope.
                                try {
                                    val call = eventSyncService.getAttendees(oe)
                                        ?: throw RuntimeException("PaginatedCall<${AttendeeSync::class.java.simpleName}> is null. Did you to mock it properly?")
                                    suspendingNetworkCall { call.execute() }
                                } catch (e: Exception) {
                                    logger.w("AttendeeBarcodeSync", "BarcodeSync : prefetch retry after ${e::class.java.simpleName}: ${e.message}")
                                    develytics.logAction(
                                        DevelopmentAction(FEATURE, "prefetch_retry", mapOf(
                                            "eventPk" to oe.databasePk,
                                            "page" to (page + 1),
                                            "errorType" to e::class.java.simpleName,
                                            "error" to (e.message ?: "unknown")
                                        ))
                                    )
                                    delay(2000)
                                    val call = eventSyncService.getAttendees(oe)
                                        ?: throw RuntimeException("PaginatedCall<${AttendeeSync::class.java.simpleName}> is null. Did you to mock it properly?")
                                    suspendingNetworkCall { call.execute() }
                                }
                            }

                            insertAttendee(oe, response.content, skipDirty, useInsertAll)
                            // Stored only after the insert returns, so a failed insert leaves no
                            // prefetched page behind.
                            prefetchedNextPage = nextPagePromise
                        }

                        // The token is persisted only after the page has been inserted and the
                        // prefetch has finished.
                        suspendingNetworkCall {
                            OrganizerEventDao.getInstance().markAttendeesContinuationToken(
                                context,
                                oe,
                                response.pagination.continuationToken
                            )
                        }
                    } catch (e: Exception) {
                        // Restore the previous token so the failed page is fetched again
                        oe.attendeeSyncContinuationToken = savedToken
                        // Rethrown to the outer catch, which logs the failure and ends the pull.
                        throw e
                    }
                } else {
                    // Sequential path: insert first, then persist the token, so a failed insert
                    // does not advance the stored token.
                    insertAttendee(oe, response.content, skipDirty, useInsertAll)

                    suspendingNetworkCall {
                        OrganizerEventDao.getInstance().markAttendeesContinuationToken(
                            context,
                            oe,
                            response.pagination.continuationToken
                        )
                    }
                }

                // Adds the database, WAL and shared-memory file sizes in MB. For example, 3 MB + 1
                // MB + 32 KB gives about 4.03. Any error yields an empty map so the page log still
                // goes out.
                val dbStats = try {
                    val dbFile = context.getDatabasePath("attendee-sync-room")
                    val walFile = context.getDatabasePath("attendee-sync-room-wal")
                    val shmFile = context.getDatabasePath("attendee-sync-room-shm")
                    val dbSize = (if (dbFile.exists()) dbFile.length() else 0L) +
                        (if (walFile.exists()) walFile.length() else 0L)
                    val shmSize = if (shmFile.exists()) shmFile.length() else 0L
                    // Free space on the volume that holds the database directory, or 0 when there
                    // is no parent directory.
                    val availableSpace = dbFile.parentFile?.usableSpace ?: 0L
                    mapOf(
                        "attendeeSyncDbSizeMb" to (dbSize + shmSize).toDouble() / (1024 * 1024),
                        "availableSpaceMb" to availableSpace.toDouble() / (1024 * 1024)
                    )
                } catch (e: Exception) {
                    emptyMap<String, Double>()
                }

                develytics.logAction(
                    DevelopmentAction(FEATURE, "pull_page", mapOf(
                        "eventPk" to oe.databasePk,
                        "page" to page,
                        "recordsThisPage" to response.content.size,
                        "hasMoreItems" to response.pagination.hasMoreItems,
                        "totalFetchedSoFar" to currentStatus.fetched,
                    ) + dbStats)
                )

                // The time is cumulative since startPull, not per page. Locale.US keeps the
                // decimal point format fixed.
                logger.i("AttendeeBarcodeSync",
                    String.format(
                        Locale.US,
                        "BarcodeSync : fetched %s attendees in %.2f seconds",
                        response.content.size,
                        (System.currentTimeMillis() - startPull).toFloat() / 1000
                    )
                )

                // Apart from an exception, this is the only way out of the loop.
                if (!response.pagination.hasMoreItems) {
                    break
                }
            }

            logger.i("AttendeeBarcodeSync",
                "BarcodeSync : pull attendees finished ${oe.databasePk} " +
                "pages=$page totalFetched=${currentStatus.fetched} " +
                "durationMs=${System.currentTimeMillis() - startPull} " +
                "parallelFetch=$parallelFetch"
            )
        } catch (e: Exception) {
            logger.e("AttendeeBarcodeSync", "BarcodeSync : pull attendees failed ${oe.databasePk} ", e)

            develytics.logAction(
                DevelopmentAction(FEATURE, "pull_failed", mapOf(
                    "eventPk" to oe.databasePk,
                    "error" to (e.message ?: "unknown"),
                    "totalFetchedSoFar" to status.fetched
                ))
            )
        }
    }
}
