/*
 * Forwards channel preference pairs to the repository and returns its network failure or success
 * unchanged.
 */
package com.callevik.android.pushnotifications.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository

/**
 * Use case responsible for changing push channel preferences.
 */
class UpdatePushChannelPreferences constructor(
    private val pushNotificationsRepository: PushNotificationsRepository,
) {
    suspend operator fun invoke(
        preferences: List<Pair<String, Boolean>>,
    ): Either<NetworkFailure, Unit> {
        // Unlike syncing, nothing here marks the notification channels as updated.
        return pushNotificationsRepository.setPushPreferences(preferences)
    }
}
