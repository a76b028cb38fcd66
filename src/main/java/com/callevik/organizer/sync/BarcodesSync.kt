/*
 * Runs a barcode sync for an organizer event as two concurrent halves, attendees and associations,
 * each a background job stored under the event's databasePk. Each half reports through a callback
 * that stores its latest status. The callback then either emits a combined progress status, or,
 * once both halves have finished, emits a final COMPLETE or FAILED status. Every combined status
 * is posted to the event bus on the UI thread and emitted to a shared flow that replays the last
 * value. A flush cancels all jobs, pushes local changes, deletes local attendees and associations,
 * and starts a fresh sync, while a shared flag makes every event look busy.
 */
package com.callevik.organizer.sync

import android.content.Context
import com.callevik.auth.Authentication
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.network.utilities.networking.launchInBackground
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.sync.barcodes.AssociationsBarcodeSync
import com.callevik.organizer.sync.barcodes.AssociationsBarcodeSyncStatus
import com.callevik.organizer.sync.barcodes.AttendeeBarcodeSyncFactory
import com.callevik.organizer.sync.barcodes.AttendeeBarcodeSyncStatus
import com.callevik.organizer.sync.barcodes.BarcodeSyncState
import com.callevik.organizer.sync.barcodes.BarcodeSyncStatus
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.runBlocking

const val DB_BATCH_WRITE_SIZE = 250
const val PER_PAGE_PUSH = 900L
const val LEGACY_DB_BATCH_WRITE_SIZE = 50

class BarcodesSync(
    val context: Context,
    internal val attendeeBarcodeSyncFactory: AttendeeBarcodeSyncFactory,
    private val eventSyncService: OrganizerEventSyncService,
) {

    /**
     * Each new sync replaces the entry for its event. Entries are removed only by cancelAll.
     */
    private val attendeeJobs: ConcurrentHashMap<String, Job> = ConcurrentHashMap()
    private val associationJobs: ConcurrentHashMap<String, Job> = ConcurrentHashMap()

    /**
     * With replay = 1, a collector that subscribes late receives the most recent combined status
     * at once.
     */
    private val _barcodeSyncStatus = MutableSharedFlow<BarcodeSyncStatus>(replay = 1)
    val barcodeSyncStatus: SharedFlow<BarcodeSyncStatus> = _barcodeSyncStatus.asSharedFlow()

    /**
     * These hold the latest status from each half, keyed by event like the job maps, so concurrent
     * syncs of different events keep their own counts.
     */
    private val attendeeSyncStatuses: ConcurrentHashMap<String, AttendeeBarcodeSyncStatus> = ConcurrentHashMap()
    private val associationSyncStatuses: ConcurrentHashMap<String, AssociationsBarcodeSyncStatus> = ConcurrentHashMap()
    /**
     * True while blockingFlushLocalState runs. During that time isRunning reports every event as
     * busy.
     */
    private val flushing = AtomicBoolean(false)

    /**
     * Both statuses are reset to fresh defaults before the jobs start, so onComplete cannot see a
     * finished status left over from an earlier run. No running or flush check happens here, so
     * callers must do it first.
     */
    private fun syncInBackground(
        context: Context,
        authentication: Authentication,
        oe: OrganizerEvent,
        reset: Boolean = false,
        shouldSyncForOtherEvent: Boolean
    ) {
        ELog.i("BarcodeSync : syncInBackground started ${oe.databasePk}")
        attendeeSyncStatuses[oe.databasePk] = AttendeeBarcodeSyncStatus()
        associationSyncStatuses[oe.databasePk] = AssociationsBarcodeSyncStatus()

        // The job handle returned by each half is stored, so isRunning and cancelAll can reach it
        // later.
        attendeeJobs[oe.databasePk] = attendeeBarcodeSyncFactory.create(oe, reset) { postAttendeeUpdate(oe, it) }.syncInBackground(
            shouldSyncForOtherEvent)
        associationJobs[oe.databasePk] =
            AssociationsBarcodeSync(context, authentication, oe, reset) { postAssociationsUpdate(oe, it) }.syncInBackground(
                eventSyncService, shouldSyncForOtherEvent
            )
    }

    private suspend fun onComplete(oe: OrganizerEvent) {
        val attendeeSyncStatus = attendeeSyncStatuses[oe.databasePk] ?: return
        val associationSyncStatus = associationSyncStatuses[oe.databasePk] ?: return
        // Whichever half finishes first returns here and emits nothing. For example, if attendees
        // finish first, the final status is emitted only when the associations callback later
        // reports finished.
        if (!associationSyncStatus.finished || !attendeeSyncStatus.finished) {
            return
        }

        // finished means a half has stopped, and completed means it succeeded. If attendees
        // completed but associations finished without completing, the result is FAILED.
        val status =
            if (associationSyncStatus.completed && attendeeSyncStatus.completed) {

                // The event is marked synced only on the success path, and before the COMPLETE
                // status is emitted.
                OrganizerEventDao.getInstance().markBarcodesAsSynced(context, oe)
                BarcodeSyncStatus(
                    state = BarcodeSyncState.COMPLETE,
                    attendeesFetchedDate = attendeeSyncStatus.fetchedDate,
                    attendeesFetchedSoFar = attendeeSyncStatus.fetched,
                    associationsToFetch = associationSyncStatus.toFetch,
                    associationsFetchedSoFar = associationSyncStatus.fetched,
                    eventId = oe.event?.eventId
                )

            } else {

                BarcodeSyncStatus(
                    state = BarcodeSyncState.FAILED,
                    attendeesFetchedDate = attendeeSyncStatus.fetchedDate,
                    attendeesFetchedSoFar = attendeeSyncStatus.fetched,
                    associationsToFetch = associationSyncStatus.toFetch,
                    associationsFetchedSoFar = associationSyncStatus.fetched,
                    eventId = oe.event?.eventId
                )
            }

        runOnUI { EventBusHelper.eventBus.post(status) }; _barcodeSyncStatus.emit(status)
        ELog.i("BarcodeSync : Completed ${oe.databasePk}")
    }

    private suspend fun onUpdate(oe: OrganizerEvent, state: BarcodeSyncState) {
        // Missing entries fall back to default statuses, so a progress update is still emitted.
        val attendeeSyncStatus = attendeeSyncStatuses[oe.databasePk] ?: AttendeeBarcodeSyncStatus()
        val associationSyncStatus = associationSyncStatuses[oe.databasePk] ?: AssociationsBarcodeSyncStatus()
        val status = BarcodeSyncStatus(
            state = state,
            attendeesFetchedDate = attendeeSyncStatus.fetchedDate,
            attendeesFetchedSoFar = attendeeSyncStatus.fetched,
            associationsToFetch = associationSyncStatus.toFetch,
            associationsFetchedSoFar = associationSyncStatus.fetched,
            eventId = oe.event?.eventId
        )

        runOnUI { EventBusHelper.eventBus.post(status) }; _barcodeSyncStatus.emit(status)
    }

    private suspend fun postAttendeeUpdate(oe: OrganizerEvent, status: AttendeeBarcodeSyncStatus) {
        // The latest status is stored first, because onComplete and onUpdate read it back from the
        // map.
        attendeeSyncStatuses[oe.databasePk] = status

        if(status.finished) {
            onComplete(oe)
        } else {
            onUpdate(oe, status.state)
        }
    }

    private suspend fun postAssociationsUpdate(oe: OrganizerEvent, status: AssociationsBarcodeSyncStatus) {
        associationSyncStatuses[oe.databasePk] = status

        if(status.finished) {
            onComplete(oe)
        } else {
            onUpdate(oe, status.state)
        }
    }

    // A flush in progress counts as running for every event
    private fun isRunning(oe: OrganizerEvent): Boolean {
        if (flushing.get()) {
            return true
        }

        val att = attendeeJobs[oe.databasePk]
        val asoc = associationJobs[oe.databasePk]

        // An event is running if either half's job is still active. An event with no stored jobs
        // counts as not running.
        return (att?.run { isRunning(this) } ?: false || asoc?.run { isRunning(this) } ?: false)
    }

    /**
     * A job counts as running until it either completes or is cancelled.
     */
    private fun isRunning(job: Job) = !job.isCompleted && !job.isCancelled

    /**
     * Cancels the jobs of every event, not only the one being flushed, then empties both job maps.
     * The status maps are left as they are.
     */
    private fun cancelAll() {
        ELog.i("BarcodeSync : cancel current jobs")
        attendeeJobs.forEach { entry ->
            entry.value.cancel()
        }

        associationJobs.forEach { entry ->
            entry.value.cancel()
        }

        attendeeJobs.clear()
        associationJobs.clear()
    }

    /**
     * Public entry point. The request is ignored while either half for this event is active or a
     * flush is under way. A null shouldSyncForOtherEvent is treated as false.
     */
    fun synchronizeInBackground(
        authentication: Authentication,
        oe: OrganizerEvent,
        reset: Boolean = false,
        shouldSyncForOtherEvent: Boolean? = false
    ) {
        if (isRunning(oe)) {
            ELog.i("BarcodeSync : Sync running")
            return
        }

        syncInBackground(context, authentication, oe, reset, shouldSyncForOtherEvent ?: false)
    }

    // Pushes local changes, wipes the local barcode data and starts a fresh sync
    suspend fun blockingFlushLocalState(authentication: Authentication, oe: OrganizerEvent) {

        // A second concurrent flush returns at once and starts no sync.
        if (!flushing.compareAndSet(false, true)) {
            return
        }
        try {

        ELog.i("BarcodeSync : Flushing Local State")
        cancelAll()

        ELog.i("BarcodeSync : pushing attendees")
        // The empty callbacks mean these pushes emit no status updates. The pushes come before the
        // deletes, so local changes are sent before they are wiped.
        attendeeBarcodeSyncFactory.create(oe) { }.pushAttendees()
        AssociationsBarcodeSync(context, authentication, oe) { }
            .pushAssociations(eventSyncService)

        ELog.i("BarcodeSync : clearing local attendees")
        AttendeeSyncDao.getInstance().deleteAttendeesForEvent(oe)

        ELog.i("BarcodeSync : clearing local associations")
        AssociationDao.getInstance().deleteAssociationsForEvent(oe)

        ELog.i("BarcodeSync : mark as unsynced")
        OrganizerEventDao.getInstance().markBarcodesAsUnsynced(context, oe)

        ELog.i("BarcodeSync : Flush finished")
        } finally {
        // The flag is cleared before the new sync starts, because syncInBackground itself does not
        // check it. If any step above throws, the flag is still cleared and the exception is
        // passed on to the caller.
        flushing.set(false)
        }

        // Reached only if every flush step succeeded, because an exception leaves through the
        // finally block. The new sync starts without reset.
        syncInBackground(context, authentication, oe, false, false)
    }

    /**
     * Runs the attendee push in a background coroutine and blocks the calling thread until that
     * coroutine ends.
     */
    @Throws(ConnectionException::class, InterruptedException::class)
    fun pushAttendeesForTesting(authentication: Authentication, organizerEvent: OrganizerEvent, reset: Boolean) {
        runBlocking {
            launchInBackground {
                attendeeBarcodeSyncFactory.create(organizerEvent, reset) { }.pushAttendees()
            }.join()
        }
    }
}
