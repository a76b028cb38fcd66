package com.callevik.android.pushnotifications.domain.usecase

import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository
import javax.inject.Inject

/**
 * Use case responsible for querying if a push channel is enabled.
 */
class IsPushChannelEnabled @Inject constructor(
    private val pushNotificationsRepository: PushNotificationsRepository,
) {
    /**
     * Hands the query to the repository as is, so the repository decides the answer for unknown
     * ids.
     */
    suspend operator fun invoke(id: String) =
        pushNotificationsRepository.isPushChannelEnabled(id)
}
