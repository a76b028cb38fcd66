/*
 * Schedules the two notification background jobs through WorkManager: push-token registration, run
 * by RegisterPushTokenWorker, and channel sync, run by SyncNotificationChannelsWorker. Each method
 * packs its arguments into input Data and requires a connected network. It then enqueues the
 * request under a fixed unique name with REPLACE and returns the request id so callers can observe
 * that job. The WorkManager instance is created lazily from the held context on first use.
 */
package com.callevik.android.pushnotifications.data.job

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager
import com.callevik.android.pushnotifications.domain.usecase.GetBrazeId
import com.callevik.android.pushnotifications.domain.usecase.GetPlayerId
import com.callevik.android.pushnotifications.domain.usecase.GetUserId
import com.callevik.platform.logger.Logger
import java.util.UUID
import java.util.concurrent.TimeUnit

class DataNotificationsJobManager(
    private val context: Context,
    private val logger: Logger,
    private val getUserId: GetUserId,
    private val getPlayerId: GetPlayerId,
    private val getBrazeId: GetBrazeId
) : NotificationsJobManager {

    override fun updateToken(
        token: String?,
        force: Boolean,
        active: Boolean
    ): UUID {
        // The three id use cases run now, at enqueue time, so the worker sees the ids as they were
        // when the job was scheduled. A null token is stored as null and read back as null by the
        // worker.
        val data = workDataOf(
            RegisterPushTokenWorker.PARAM_TOKEN to token,
            RegisterPushTokenWorker.PARAM_FORCE to force,
            RegisterPushTokenWorker.PARAM_ACTIVE to active,
            RegisterPushTokenWorker.PARAM_USER_ID to getUserId.invoke(),
            RegisterPushTokenWorker.PARAM_ONE_SIGNAL_ID to getPlayerId.invoke(),
            RegisterPushTokenWorker.PARAM_BRAZE_ID to getBrazeId.invoke()
        )
        // With exponential backoff from 10 seconds, a retried run waits about 10 s, then 20 s,
        // then 40 s, within WorkManager's own cap; the worker stops after five attempts.
        val request = OneTimeWorkRequest.Builder(RegisterPushTokenWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(data)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10_000,
                TimeUnit.MILLISECONDS
            )
            .build()

        // REPLACE means two quick calls leave only the second request alive. The id returned by
        // the first call then refers to cancelled work.
        workManager.enqueueUniqueWork(
            UPDATE_TOKEN_WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            request
        )

        logger.d(TAG, "Enqueued $UPDATE_TOKEN_WORK_NAME [${request.id}] job with data: $data")

        return request.id
    }

    /**
     * No backoff criteria are set here, so a retry from this worker uses the library's default
     * backoff.
     */
    override fun syncChannels(force: Boolean): UUID {
        val data = workDataOf(
            "force" to force
        )
        val request = OneTimeWorkRequest.Builder(SyncNotificationChannelsWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(data)
            .build()
        workManager.enqueueUniqueWork(
            SYNC_CHANNELS_WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            request
        )
        logger.d(TAG, "Enqueued $SYNC_CHANNELS_WORK_NAME [${request.id}] job with data: $data")

        return request.id
    }

    /**
     * Built on first access by either enqueue method; `by lazy` is synchronized by default, so
     * concurrent first calls share one instance.
     */
    val workManager: WorkManager by lazy { WorkManager.getInstance(context) }

    companion object {
        private const val TAG = "NotificationsJobManager"
        private const val WORK_GROUP_NAME = "notifications-job"
        /**
         * Resolves to "notifications-job-update-token", the unique name that REPLACE keys on.
         */
        private const val UPDATE_TOKEN_WORK_NAME = "$WORK_GROUP_NAME-update-token"
        private const val SYNC_CHANNELS_WORK_NAME = "$WORK_GROUP_NAME-sync-channels"
    }
}
