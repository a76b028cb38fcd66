/*
 * Runs one WorkManager job that syncs barcodes for a list of session ids, and holds the sync
 * status that other code observes. startBarcodeSync enqueues the worker at once, scheduleNextSync
 * enqueues it again after a delay, and stopBarcodeSync and resetBarcodeSync cancel it. Every
 * request uses one unique work name, so a new one replaces the last. Status comes in through
 * updateSyncWorkerStatus and goes out through syncStatus.
 */
package com.callevik.organizer.multisession.utilities

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.callevik.android.di.IoDispatcher
import com.callevik.organizer.multisession.domain.model.MultiSessionSyncStatus
import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository
import com.callevik.platform.logger.Logger
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Repository to manage barcode synchronization state and communicate with the sync worker.
 */
@Singleton
class MultiSessionBarcodeSyncRepository @Inject constructor(
    private val workManager: WorkManager,
    private val multiSessionRepository: MultiSessionRepository,
    private val logger: Logger,
    @IoDispatcher dispatcher: CoroutineDispatcher
) {
    /**
     * Set only by startBarcodeSync and stopBarcodeSync; volatile so isSyncActive on another thread
     * sees the latest write.
     */
    @Volatile
    private var syncActive = false

    private val exceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            logger.e(
                TAG,
                "Coroutine exception in MultiSessionBarcodeSyncRepository",
                exception
            )
        }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope; such failures go to the
     * handler above and are only logged.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcher + exceptionHandler)

    /**
     * Starts at Idle; as a StateFlow, setting a value equal to the current one emits nothing.
     */
    private val _syncStatus =
        kotlinx.coroutines.flow.MutableStateFlow<MultiSessionSyncStatus>(MultiSessionSyncStatus.Idle)
    val syncStatus = _syncStatus.asStateFlow()

    companion object {
        private const val TAG = "MultiSessionBarcodeSyncRepository"
        // Unique work name used by every enqueue and by the cancel, so only one request under it
        // is kept.
        private const val MULTI_SESSION_BARCODE_SYNC = "multi_session_barcode_sync"
    }

    suspend fun updateLastSyncTime(date: java.util.Date) {
        multiSessionRepository.setLastSyncTime(date)
    }

    /**
     * Clears the last synced barcode timestamp and stops any active sync.
     */
    fun resetBarcodeSync() {
        // Cancels first, then clears the stored timestamp in the background; the method returns
        // before the clear finishes.
        stopBarcodeSync()
        coroutineScope.launch {
            multiSessionRepository.clearLastBarcodeSync()
        }
    }

    /**
     * Schedules the next sync to run after the specified delay.
     *
     * @param sessionIds List of session IDs to sync
     * @param delayMs Delay in milliseconds before the sync runs
     */
    fun scheduleNextSync(sessionIds: List<String>, delayMs: Long) {
        logger.d(
            TAG,
            "scheduleNextSync: Scheduling for ${sessionIds.size} sessions with delay=${delayMs}ms"
        )
        // An empty list schedules nothing, so any earlier request stays in place.
        if (sessionIds.isNotEmpty()) {
            enqueueBarcodeSyncWorker(sessionIds, delayMs)
        }
    }

    private fun enqueueBarcodeSyncWorker(sessionIds: List<String>, initialDelayMs: Long = 0L) {
        logger.d(
            TAG,
            "enqueueBarcodeSyncWorker: ${sessionIds.size} sessions, initialDelay=${initialDelayMs}ms"
        )
        // Session ids reach the worker as a string array under key_session_ids.
        val inputData = workDataOf(
            "key_session_ids" to sessionIds.toTypedArray()
        )

        val workRequest = OneTimeWorkRequestBuilder<MultiSessionBarcodeSyncWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag("multi_session_barcode_sync_worker")
            .setInputData(inputData)

        // A delay of 0 or less adds no initial delay, so the work can start as soon as the network
        // is connected.
        if (initialDelayMs > 0) {
            workRequest.setInitialDelay(initialDelayMs, TimeUnit.MILLISECONDS)
        }

        // REPLACE cancels any pending or running request under the same name; for example
        // scheduleNextSync(["a","b"], 30000) drops the previous request and queues one that waits
        // 30 s.
        workManager.enqueueUniqueWork(
            MULTI_SESSION_BARCODE_SYNC,
            ExistingWorkPolicy.REPLACE,
            workRequest.build()
        )
    }

    fun startBarcodeSync(sessionIds: List<String>) {
        logger.d(
            TAG,
            "startBarcodeSync: Starting sync for ${sessionIds.size} sessions: $sessionIds"
        )
        // Sets the flag even for an empty list, which is still enqueued.
        syncActive = true
        enqueueBarcodeSyncWorker(sessionIds)
    }

    fun stopBarcodeSync() {
        logger.d(
            TAG,
            "stopBarcodeSync: Stopping sync, syncActive was=$syncActive"
        )
        syncActive = false
        // Cancelling by unique name also stops a delayed request queued by scheduleNextSync.
        workManager.cancelUniqueWork(MULTI_SESSION_BARCODE_SYNC)
    }

    fun updateSyncWorkerStatus(syncStatus: MultiSessionSyncStatus) {
        logger.d(TAG, "updateSyncWorkerStatus: $syncStatus")
        _syncStatus.value = syncStatus
    }

    fun isSyncActive(): Boolean {
        return syncActive
    }
}
