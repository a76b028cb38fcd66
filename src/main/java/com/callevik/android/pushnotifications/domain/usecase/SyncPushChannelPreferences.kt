package com.callevik.android.pushnotifications.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.pushnotifications.domain.model.PushChannelPreference
import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository

/**
 * Use case responsible for syncing the push channel preferences with the remote network.
 * Marks the notification channels as updated when the sync succeeds.
 */
class SyncPushChannelPreferences(
    private val pushNotificationsRepository: PushNotificationsRepository,
    private val notificationChannelsUpdated: NotificationChannelsUpdated,
) {
    /**
     * The result is returned unchanged; the also block only adds a side effect.
     */
    suspend operator fun invoke(): Either<NetworkFailure, List<PushChannelPreference>> =
        pushNotificationsRepository.syncPushPreferences()
            .also { either ->
                either.map {
                    // Runs only on a Right result, so a failed sync leaves the channels still
                    // flagged as needing an update.
                    notificationChannelsUpdated()
                }
            }
}
