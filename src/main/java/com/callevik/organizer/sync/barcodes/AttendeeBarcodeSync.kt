/*
 * Runs a two-way attendee barcode sync for one organizer event on a background job, then reports
 * progress through a status callback. Each run checks login and check-in permission, can wipe the
 * local attendee store, pushes local attendee changes and then pulls from the server, in that
 * order. It logs sync_start, sync_complete or sync_failed metrics with barcode counts and timings.
 * The status value is shared state: pullAttendees replaces it through a callback, and updateStatus
 * copies only a new state into it. A status is delivered to onUpdate only when the event is the
 * current one or the caller asked to sync other events.
 */
package com.callevik.organizer.sync.barcodes

import android.content.Context
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.auth.Authentication
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.network.HasExpansions
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.networking.launchInBackground
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.KotlinxSerializationFlag
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.sync.IsEnableCheckinNextPagePrefetchEnabled
import com.callevik.organizer.sync.IsEnableCheckinSyncInsertAllEnabled
import com.callevik.organizer.sync.IsEnableCheckinSyncKotlinxSerializationEnabled
import com.callevik.organizer.sync.IsEnableCheckinSyncSkipDirtyEnabled
import com.callevik.organizer.sync.barcodes.usecase.PullAttendee
import com.callevik.organizer.sync.barcodes.usecase.PushAttendee
import com.zebra.sdk.comm.ConnectionException
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import java.sql.SQLException

class AttendeeBarcodeSync @AssistedInject constructor(
    @ApplicationContext
    private val context: Context,
    private val authentication: Authentication,
    @param:Assisted val oe: OrganizerEvent,
    @param:Assisted val reset: Boolean = false,
    @Assisted private val onUpdate: suspend (AttendeeBarcodeSyncStatus) -> Unit,
    private val pushAttendee: PushAttendee,
    private val pullAttendee: PullAttendee,
    private val develytics: Develytics,
    private val isParallelSyncEnabled: IsEnableCheckinNextPagePrefetchEnabled,
    private val isSkipDirtyEnabled: IsEnableCheckinSyncSkipDirtyEnabled,
    private val isKotlinxSerializationEnabled: IsEnableCheckinSyncKotlinxSerializationEnabled,
    private val isInsertAllEnabled: IsEnableCheckinSyncInsertAllEnabled
) {
    /**
     * Holds the choice from the latest syncInBackground call. It is reassigned on every call, so a
     * second call also changes which updates an earlier job that is still running delivers.
     */
    private var shouldSyncForAllEvent: Boolean = false

    companion object {
        const val TAG = "AttendeeBarcodeSync"
        private const val FEATURE = "SyncDebug"
    }

    @Suppress("LongMethod")
    fun syncInBackground(shouldSyncForOtherEvent: Boolean? = false): Job {
        // A null argument counts as false, so updates reach onUpdate only for the current event.
        shouldSyncForAllEvent = shouldSyncForOtherEvent ?: false
        return launchInBackground {
            // Enable/disable kotlinx.serialization based on feature flag
            KotlinxSerializationFlag.enabled = isKotlinxSerializationEnabled()

            authentication.onLoggedAsync(
                { ELog.i("BarcodeSync : can't sync barcodes - not authenticated") },
                {
                    // Returning here ends the run quietly, with no START or FAILED status and no
                    // analytics event.
                    if (!oe.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)) {
                        ELog.i("BarcodeSync : can't sync attendees - no permission to check in")
                        return@onLoggedAsync
                    }
                    val attendeeSyncDao = AttendeeSyncDao.getInstance()
                    // The count is taken before any reset, so sync_start reports what was stored
                    // before the table was wiped.
                    val barcodeCountBefore = attendeeSyncDao.getAttendeesCountForEvent(oe)
                    val syncStartTime = System.currentTimeMillis()

                    val databaseMetrics = try {
                        val dbFile = context.getDatabasePath("attendee-sync-room")
                        val walFile = context.getDatabasePath("attendee-sync-room-wal")
                        val shmFile = context.getDatabasePath("attendee-sync-room-shm")
                        // The database, WAL and SHM files are summed, and a missing file counts as
                        // 0. For example, 3 MB + 1 MB + 32768 bytes is 4.03125 MB once divided by
                        // 1048576.
                        val dbSize = (if (dbFile.exists()) dbFile.length() else 0L) +
                            (if (walFile.exists()) walFile.length() else 0L) +
                            (if (shmFile.exists()) shmFile.length() else 0L)
                        // If the parent directory is null, free space is reported as 0.
                        val freeSpace = dbFile.parentFile?.usableSpace ?: 0L
                        mapOf(
                            "attendeeSyncDbSizeMb" to dbSize / (1024.0 * 1024),
                            "availableSpaceMb" to freeSpace / (1024.0 * 1024)
                        )
                    } catch (e: Exception) {
                        // When an exception occurs, the metrics map is empty, so sync_start is
                        // still logged, just without the size keys.
                        emptyMap()
                    }

                    develytics.logAction(
                        DevelopmentAction(
                            FEATURE, "sync_start", mapOf(
                                "eventPk" to oe.databasePk,
                                "totalBarcodesInDb" to barcodeCountBefore,
                                "reset" to reset
                            ) + databaseMetrics
                        )
                    )

                    updateStatus(BarcodeSyncState.START)
                    // The reset runs before pushAttendees, so rows deleted here can no longer be
                    // pushed.
                    if (reset) {
                        ELog.i("BarcodeSync : reset attendee db")
                        updateStatus(BarcodeSyncState.RESET)
                        attendeeSyncDao.deleteAll()
                    }
                    // Only ConnectionException and SQLException are caught. Any other exception
                    // leaves the block without a FAILED status or a sync_failed event.
                    try {
                        pushAttendees()
                        // Push runs before pull, so local changes are sent before server data is
                        // written to the store.
                        pullAttendees()

                        val barcodeCountAfter = attendeeSyncDao.getAttendeesCountForEvent(oe)
                        val durationMs = System.currentTimeMillis() - syncStartTime
                        develytics.logAction(
                            DevelopmentAction(
                                FEATURE, "sync_complete", mapOf(
                                    "eventPk" to oe.databasePk,
                                    "totalBarcodesBeforeSync" to barcodeCountBefore,
                                    "totalBarcodesAfterSync" to barcodeCountAfter,
                                    "durationMs" to durationMs
                                )
                            )
                        )

                        updateStatus(BarcodeSyncState.COMPLETE)
                    } catch (e: ConnectionException) {
                        // When the cause is an ExpansionException, the failure is logged as an
                        // error; every other connection failure is logged as a warning.
                        if (e.cause is HasExpansions.ExpansionException) {
                            ELog.e("BarcodeSync : attendee sync failed: $e", e)
                        } else {
                            ELog.w("BarcodeSync : attendee sync failed: $e", e)
                        }
                        val durationMs = System.currentTimeMillis() - syncStartTime
                        // The count is taken after a failure, so it includes any rows a partial
                        // pull had already written.
                        val barcodeCountAfter = attendeeSyncDao.getAttendeesCountForEvent(oe)
                        develytics.logAction(
                            DevelopmentAction(
                                FEATURE, "sync_failed", mapOf(
                                    "eventPk" to oe.databasePk,
                                    "error" to (e.message ?: "ConnectionException"),
                                    "totalBarcodesInDb" to barcodeCountAfter,
                                    "durationMs" to durationMs
                                )
                            )
                        )
                        updateStatus(BarcodeSyncState.FAILED)
                    } catch (e: SQLException) {
                        // This follows the same error-or-warning rule as the connection branch,
                        // based on the cause.
                        if (e.cause is HasExpansions.ExpansionException) {
                            ELog.e("BarcodeSync : attendee sync failed: $e", e)
                        } else {
                            ELog.w("BarcodeSync : attendee sync failed: $e", e)
                        }
                        val durationMs = System.currentTimeMillis() - syncStartTime
                        val barcodeCountAfter = attendeeSyncDao.getAttendeesCountForEvent(oe)
                        develytics.logAction(
                            DevelopmentAction(
                                FEATURE, "sync_failed", mapOf(
                                    "eventPk" to oe.databasePk,
                                    "error" to (e.message ?: "SQLException"),
                                    "totalBarcodesInDb" to barcodeCountAfter,
                                    "durationMs" to durationMs
                                )
                            )
                        )
                        updateStatus(BarcodeSyncState.FAILED)
                    }
                }
            )
        }
    }

    /**
     * The field starts as a default status when the object is built. The object is copied rather
     * than mutated, so the other fields survive each state change.
     */
    private var status = AttendeeBarcodeSyncStatus()

    suspend fun pushAttendees() {
        // Each state that push reports is passed through updateStatus, so it uses the same
        // delivery rule as every other update.
        pushAttendee.invoke(oe) { updateStatus(it) }
    }

    internal suspend fun pullAttendees() {
        // The current status is passed in along with a setter, so the pull can replace the whole
        // status. The timestamp and the three feature flags are read once, when the pull starts.
        pullAttendee.invoke(
            oe,
            status,
            { status = it },
            { updateStatus(it) },
            System.currentTimeMillis(),
            isParallelSyncEnabled(),
            isSkipDirtyEnabled(),
            isInsertAllEnabled()
        )
    }

    internal suspend fun updateStatus(syncState: BarcodeSyncState) {
        status = status.copy(state = syncState)
        // The status is stored even when it is not delivered. If the event is neither the current
        // one nor covered by shouldSyncForAllEvent, onUpdate is skipped.
        if (OrganizerEventDao.getCurrentOrganizerEvent(context) == oe || shouldSyncForAllEvent) {
            onUpdate(status)
        }
    }
}
