/*
 * Runs as a WorkManager coroutine worker that decides whether to fetch push channel preferences
 * from the backend and apply them to the device's notification channels. doWork reads the force
 * flag from the input data and takes one snapshot of the stored channel preferences. It syncs when
 * forced, when the update check reports a need, or when no channels are stored; a null snapshot
 * counts as empty. A failed sync asks WorkManager to retry, and a successful one hands the fetched
 * data to the presenter before reporting success.
 */
package com.callevik.android.pushnotifications.data.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.pushnotifications.domain.usecase.NotificationChannelsNeedUpdate
import com.callevik.android.pushnotifications.domain.usecase.ObservePushChannelPreferences
import com.callevik.android.pushnotifications.domain.usecase.SyncPushChannelPreferences
import com.callevik.android.pushnotifications.presentation.NotificationPresenter
import com.callevik.platform.logger.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

/**
 * Worker which synchronises notification channels between the backend and the device
 */
class SyncNotificationChannelsWorker
@AssistedInject
constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val notificationChannelsNeedUpdate: NotificationChannelsNeedUpdate,
    private val observePushChannelPreferences: ObservePushChannelPreferences,
    private val syncPushChannelPreferences: SyncPushChannelPreferences,
    private val notificationPresenter: NotificationPresenter,
    private val logger: Logger,
) : CoroutineWorker(context, params) {

    // Points the worker's coroutine context at the injected IO dispatcher, so it matches the
    // dispatcher that doWork switches to.
    override val coroutineContext: CoroutineDispatcher
        get() = dispatcher

    override suspend fun doWork(): Result = withContext(dispatcher) {
        logger.d(Feature.PushNotifications, "SyncNotificationChannelsWorker.doWork()")

        // Should we force the worker to run regardless?
        val forceWorker = inputData.getBoolean(PARAM_FORCE, false)

        // firstOrNull takes only the current value and stops collecting; if the flow completes
        // without emitting, the result is null, which orEmpty then treats as an empty list.
        val channels = observePushChannelPreferences().firstOrNull()
        val channelsListIsEmpty = channels.orEmpty().isEmpty()
        logger.d(Feature.PushNotifications, "Notification channels are empty: $channelsListIsEmpty\n$channels")

        // The conditions are checked left to right and stop at the first true one, so when forced
        // the update check is never called and the empty-list check is not consulted.
        return@withContext if (forceWorker || notificationChannelsNeedUpdate() || channelsListIsEmpty) {
            logger.d(Feature.PushNotifications, "Syncing notification channels")
            syncNotificationChannels()
        } else {
            logger.d(Feature.PushNotifications, "Notification channels are up to date")
            Result.success()
        }
    }

    // Maps the use case's Either to a WorkManager result: Left is a failure, logged by its message
    // and retried under the worker's backoff policy; Right carries the channel data, which is
    // applied before reporting success.
    private suspend fun syncNotificationChannels(): Result {
        return when (val result = syncPushChannelPreferences()) {
            is Either.Left -> {
                logger.w(TAG, "Failed to sync push notifications: ${result.value.message}")
                Result.retry()
            }
            is Either.Right -> {
                notificationPresenter.updateNotificationChannels(result.value)
                Result.success()
            }
        }
    }

    companion object {
        /**
         * Key for a boolean in the worker's input data; when the key is absent the worker reads
         * false.
         */
        const val PARAM_FORCE: String = "force"
        private val TAG = Feature.PushNotifications.name
    }
}
