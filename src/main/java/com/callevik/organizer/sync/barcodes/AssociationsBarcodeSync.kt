/*
 * Syncs barcode-scanning associations for one organizer event in a background coroutine. After
 * login, and only if the event grants check-in permission, it can first clear the association
 * table. It then pushes locally changed associations in batches and pulls pages of associations
 * until the server reports no more. Every stage records its state in the shared status value
 * through updateStatus, which passes it to onUpdate only for the current event or when syncing all
 * events.
 */
package com.callevik.organizer.sync.barcodes

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.callevik.auth.Authentication
import com.callevik.legacy.common.logs.ELog
import com.callevik.common.utilities.sublists
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.network.HasExpansions
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.networking.launchInBackground
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.DirtyStatus
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import kotlinx.coroutines.Job
import java.sql.SQLException
import java.util.Locale

/**
 * Fetches association data for barcode scanning
 */
class AssociationsBarcodeSync(val context: Context,
                              val authentication: Authentication,
                              val oe: OrganizerEvent,
                              val reset: Boolean = false,
                              var onUpdate: suspend (status: AssociationsBarcodeSyncStatus) -> Unit) {
    /**
     * Replaced by copies, never mutated in place; fetched and toFetch build up across pulled pages
     * while state holds the latest stage.
     */
    private var status = AssociationsBarcodeSyncStatus()
    /**
     * Written by syncInBackground before the job starts and read later inside each updateStatus
     * job.
     */
    private var shouldSyncForAllEvents = false

    companion object {
        /**
         * Maximum number of dirty associations pushed per request
         */
        private const val largeBatchSize = 900L

        /**
         * Number of associations processed per database batch
         */
        private const val insertionBatchSize = 50
    }

    /**
     * A null argument is treated as false.
     */
    fun syncInBackground(eventSyncService: OrganizerEventSyncService, shouldSyncForAllEvents: Boolean? = false): Job {
        this.shouldSyncForAllEvents = shouldSyncForAllEvents ?: false
        return launchInBackground {
            authentication.onLoggedAsync({ }, { _ ->
                if (!oe.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN)) {
                    ELog.i("BarcodeSync : can't sync associations - no permission to check in")
                    return@onLoggedAsync
                }
                updateStatus(BarcodeSyncState.START)
                // The delete runs before pushAssociations, so any dirty rows it removes are never
                // pushed.
                if (reset) {
                    ELog.i("BarcodeSync : reset associations db")
                    updateStatus(BarcodeSyncState.RESET)
                    AssociationDao.getInstance().deleteAll()
                }
                // Only ConnectionException and SQLException end in FAILED; anything else, such as
                // the RuntimeException for a null call, escapes this callback. A cause of
                // ExpansionException is logged as an error, any other cause as a warning.
                try {
                    pushAssociations(eventSyncService)
                    pullAssociations(eventSyncService)
                    updateStatus(BarcodeSyncState.COMPLETE)
                } catch (exception: ConnectionException) {
                    if (exception.cause is HasExpansions.ExpansionException) {
                        ELog.e("BarcodeSync : associations sync failed: $exception", exception)
                    } else {
                        ELog.w("BarcodeSync : associations sync failed: $exception", exception)
                    }
                    updateStatus(BarcodeSyncState.FAILED)
                } catch (exception: SQLException) {
                    if (exception.cause is HasExpansions.ExpansionException) {
                        ELog.e("BarcodeSync : associations sync failed: $exception", exception)
                    } else {
                        ELog.w("BarcodeSync : associations sync failed: $exception", exception)
                    }
                    updateStatus(BarcodeSyncState.FAILED)
                }
            })
        }
    }

    @VisibleForTesting
    suspend fun pushAssociations(eventSyncService: OrganizerEventSyncService) {
        ELog.i("BarcodeSync : push associations ${oe.databasePk} ")
        val dao = AssociationDao.getInstance()

        // Each pass reads up to 900 rows that are DIRTY or UPDATING, so rows left UPDATING by an
        // interrupted earlier run are sent again. The loop ends only when the query comes back
        // empty, or when an exception leaves it.
        while (true) {
            val dirtyAssociations = dao.getAssociationsForEvent(oe, largeBatchSize, DirtyStatus.DIRTY, DirtyStatus.UPDATING)
            if (dirtyAssociations.isEmpty()) {
                ELog.i("BarcodeSync : push associations finished ${oe.databasePk} ")
                return
            }

            updateStatus(BarcodeSyncState.PUSH_DATA)
            // Rows with a null pk are still sent, but they are left out of both status updates.
            val openPks = dirtyAssociations.mapNotNull { it.pk }

            suspendingNetworkCall {
                // Rows are marked UPDATING before the request, so a failure partway through leaves
                // them selectable by the next pass or run.
                dao.updateDirtyStatus(openPks, DirtyStatus.UPDATING)
            }

            val call = eventSyncService.updateAssociations(oe, dirtyAssociations)
                ?: throw RuntimeException("SimpleCall<${Unit::class.java.simpleName}> is null. Did you mock it properly? ")
            suspendingNetworkCall { call.execute() }

            suspendingNetworkCall {
                // Runs only after execute returns without throwing.
                dao.updateDirtyStatus(openPks, DirtyStatus.UPDATING, DirtyStatus.CLEAN)
                ELog.i("BarcodeSync : pushed ${dirtyAssociations.size} associations")
            }
        }
    }

    @VisibleForTesting
    suspend fun pullAssociations(eventSyncService: OrganizerEventSyncService) {
        ELog.i("BarcodeSync : pull associations  ${oe.databasePk} ")
        val startTime = System.currentTimeMillis()
        val dao = AssociationDao.getInstance()

        while (true) {
            // Only report pulling once some associations have been fetched
            if (status.fetched != 0) {
                updateStatus(BarcodeSyncState.PULL_DATA)
            }

            val call = eventSyncService.getAssociations(oe)
                ?: throw RuntimeException("PaginatedCall<${Association::class.java.simpleName}> is null. Did you to mock it properly?")
            val associations = suspendingNetworkCall {
                call.execute()
            }

            // ongoing sync
            status = status.copy(toFetch = status.fetched + associations.pagination.objectCount, fetched = status.fetched + associations.content.size)
            insertAssociations(dao, associations.content)
            // The token is stored only after the insert succeeds, so a failed insert leaves the
            // previous token in place.
            OrganizerEventDao.getInstance().markAssociationsContinuationToken(context, oe, associations.pagination.continuationToken)
            // The reported time runs from the start of the pull, so it is cumulative across pages.
            ELog.i(String.format(Locale.US, "BarcodeSync : fetched ${status.fetched} associations in %.2f seconds", (System.currentTimeMillis() - startTime).toFloat() / 1000))

            if (!associations.pagination.hasMoreItems) {
                ELog.i("BarcodeSync : pull associations finished ${oe.databasePk} ")
                return
            }
        }
    }

    private suspend fun insertAssociations(dao: AssociationDao, associations: List<Association>) {
        suspendingNetworkCall {
            val startTime = System.currentTimeMillis()
            // Rows go to processAssociations in groups of insertionBatchSize rather than all at
            // once.
            associations.sublists(insertionBatchSize).forEach { associations ->
                dao.processAssociations(oe, associations)
            }
            ELog.i(String.format(Locale.US, "BarcodeSync : DB inserted %d associations in %.2f seconds", associations.size, (System.currentTimeMillis() - startTime).toFloat() / 1000))
        }
    }

    @VisibleForTesting
    fun updateStatus(syncState: BarcodeSyncState) {
        // State is set right away, but each call starts its own job, and that job reads status
        // when it runs, not when the call was made.
        status = status.copy(state = syncState)
        launchInBackground {
            if (OrganizerEventDao.getCurrentOrganizerEvent(context) == oe || shouldSyncForAllEvents) {
                onUpdate(status)
            }
        }
    }
}
