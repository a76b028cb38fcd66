/*
 * Runs one pass of barcode sync for a list of session IDs as a WorkManager coroutine job, and
 * publishes each stage to MultiSessionBarcodeSyncRepository as a MultiSessionSyncStatus. doWork
 * first checks the repository's active flag and the session IDs in the input data. It then tries
 * to become a foreground job with a low-importance notification before calling
 * SyncBarcodesForMultipleSessions, whose progress callback publishes Running statuses. After a
 * successful pass it records the sync time and, only while the repository still reports sync as
 * active, asks it to schedule the next pass 20 seconds later. Other outcomes end as retry, failure
 * or a rethrown cancellation.
 */
package com.callevik.organizer.multisession.utilities

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.callevik.organizer.R
import com.callevik.organizer.attendee.usecase.SyncBarcodesForMultipleSessions
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.multisession.domain.model.MultiSessionSyncStatus
import com.callevik.platform.logger.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import java.util.Date
import java.util.concurrent.CancellationException

/**
 * Worker responsible for multi session barcode sync
 */
class MultiSessionBarcodeSyncWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val logger: Logger,
    private val syncBarcodesForMultipleSessions: SyncBarcodesForMultipleSessions,
    private val barcodeSyncStatusRepository: MultiSessionBarcodeSyncRepository,
    private val attendeeSyncDao: AttendeeSyncDao,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * CHANNEL_ID and NOTIFICATION_ID link the foreground notification to the channel that
     * ensureNotificationChannel creates. KEY_SESSION_IDS is the input-data key whose string array
     * lists the sessions, and TAG is the log tag used throughout.
     */
    companion object {
        private const val CHANNEL_ID = "multi_session_barcode_sync"
        private const val NOTIFICATION_ID = 5057
        /**
         * This delay is passed to scheduleNextSync after each successful pass, so passes start
         * about 20 seconds apart.
         */
        private const val SYNC_INTERVAL_MS = 20_000L
        const val KEY_SESSION_IDS = "key_session_ids"
        const val TAG = "multi_session_barcode_sync_worker"
    }

    /**
     * The order matters: the inactive and empty-input checks return before any foreground
     * notification is shown or any sync work starts.
     */
    override suspend fun doWork(): Result {
        // Check if sync is still active - if not, skip work and don't schedule next sync
        if (!barcodeSyncStatusRepository.isSyncActive()) {
            logger.i(TAG, "Sync not active (user left fragment), skipping work")
            // Success is published even though nothing ran, so observers such as the status
            // manager fall back to their normal display instead of staying on Running. No next
            // pass is scheduled on this path.
            barcodeSyncStatusRepository.updateSyncWorkerStatus(MultiSessionSyncStatus.Success)
            return Result.success()
        }

        // Get session IDs from input data
        val sessionIds = inputData.getStringArray(KEY_SESSION_IDS)?.toList() ?: emptyList()

        if (sessionIds.isEmpty()) {
            logger.w(TAG, "No session IDs provided to worker, skipping sync")
            barcodeSyncStatusRepository.updateSyncWorkerStatus(MultiSessionSyncStatus.Success)
            return Result.success()
        }

        logger.i(TAG, "Worker received ${sessionIds.size} session IDs: $sessionIds")

        // The channel has to exist before setForeground posts the notification built with
        // CHANNEL_ID.
        ensureNotificationChannel()

        // Start foreground service; failure here is logged and the sync goes on
        try {
            // If becoming a foreground job throws, the error is only logged and the sync still
            // runs without foreground status.
            setForeground(createForegroundInfo())
        } catch (e: Exception) {
            logger.e(TAG, "Failed to set foreground service", e)
        }

        return try {
            val startTime = System.currentTimeMillis()
            logger.i(TAG, "Worker starting barcode sync for multi sessions")

            // Each progress callback publishes Running with the reported count. The status manager
            // shows a count of 0 as generic syncing text and any other value as an attendee count.
            val result = syncBarcodesForMultipleSessions.invoke(
                sessionIds = sessionIds,
                onProgressUpdate = { sessionsWithAttendeeInfo ->
                    barcodeSyncStatusRepository.updateSyncWorkerStatus(
                        MultiSessionSyncStatus.Running(attendeeCount = sessionsWithAttendeeInfo)
                    )
                }
            )

            when (result) {
                is SyncBarcodesForMultipleSessions.SyncResult.Success -> {
                    // The elapsed time is converted from milliseconds to seconds, so 1534 ms
                    // becomes 1.534 and is logged as "1.53s".
                    val elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000.0
                    logger.i(
                        TAG,
                        "Worker finished barcode sync for ${result.eventCount} sessions in ${"%.2f".format(elapsedSeconds)}s"
                    )

                    // The sync time is stored before the active check, so it is kept even when no
                    // further pass follows.
                    barcodeSyncStatusRepository.updateLastSyncTime(Date())
                    // The active flag is checked again because it may have changed while the sync
                    // ran. The chain of passes continues only while the flag is still set.
                    if (barcodeSyncStatusRepository.isSyncActive()) {
                        barcodeSyncStatusRepository.scheduleNextSync(sessionIds, SYNC_INTERVAL_MS)
                    } else {
                        logger.i(TAG, "Sync no longer active, not scheduling next sync")
                    }
                    barcodeSyncStatusRepository.updateSyncWorkerStatus(MultiSessionSyncStatus.Success)

                    Result.success()
                }

                is SyncBarcodesForMultipleSessions.SyncResult.EventsNotFound -> {
                    // No events in local DB yet - retry later
                    val elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000.0
                    logger.i(
                        TAG,
                        "Events not found in DB yet, will retry (took ${"%.2f".format(elapsedSeconds)}s)"
                    )
                    // Result.retry() hands the rerun to WorkManager's backoff, and the 20-second
                    // next-sync chain is not scheduled on this path.
                    barcodeSyncStatusRepository.updateSyncWorkerStatus(MultiSessionSyncStatus.Retry)

                    Result.retry()
                }

                // SessionSyncFailed is matched without "is" because it is a single object, not a
                // class with data.
                SyncBarcodesForMultipleSessions.SyncResult.SessionSyncFailed -> {
                    barcodeSyncStatusRepository.updateSyncWorkerStatus(MultiSessionSyncStatus.Failed)

                    Result.failure()
                }
            }
        } catch (e: CancellationException) {
            // The JVM coroutine CancellationException is this java.util.concurrent type, so
            // cancelling the work lands here. This branch must come before the generic Exception
            // branch, which would otherwise publish Failed and swallow the cancellation.
            logger.w(TAG, "Worker cancelled")
            barcodeSyncStatusRepository.updateSyncWorkerStatus(MultiSessionSyncStatus.Cancel)

            // Always re-throw CancellationException to properly handle cancellation
            throw e
        } catch (e: IOException) {
            logger.e(TAG, "Network failure during prefetch", e)
            // An IOException is treated as transient, so the work publishes Retry and lets
            // WorkManager run it again.
            barcodeSyncStatusRepository.updateSyncWorkerStatus(MultiSessionSyncStatus.Retry)

            Result.retry()
        } catch (e: Exception) {
            // Any other exception ends the work as failed, and no next pass is scheduled.
            logger.e(TAG, "Critical failure during prefetch", e)
            barcodeSyncStatusRepository.updateSyncWorkerStatus(MultiSessionSyncStatus.Failed)

            Result.failure()
        }
    }

    /**
     * Builds an ongoing notification with the offline-download text. On API 34 (UPSIDE_DOWN_CAKE)
     * and later it also passes the data-sync foreground service type, while earlier versions use
     * the two-argument ForegroundInfo.
     */
    private fun createForegroundInfo(): ForegroundInfo {
        // Create a notification for the foreground service
        val notification = NotificationCompat.Builder(appContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(appContext.getString(R.string.downloading_data_to_use_offline))
            .setTicker(applicationContext.getString(R.string.downloading_data_to_use_offline))
            .setOngoing(true)
            .build()

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundInfo(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification)
        }
    }

    /**
     * Returns early when the channel already exists, so the channel is created once and is left
     * unchanged on later runs.
     */
    private fun ensureNotificationChannel() {
        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (notificationManager.getNotificationChannel(CHANNEL_ID) != null) return

        val channel = NotificationChannel(
            CHANNEL_ID,
            appContext.getString(R.string.multi_Session_sync_channel_name),
            NotificationManager.IMPORTANCE_LOW
        )
        notificationManager.createNotificationChannel(channel)
    }
}
