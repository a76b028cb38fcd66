package com.callevik.android.pushnotifications.domain.usecase

import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository

/**
 * Use case responsible for observing all available PushChannel preferences in the form of a flow.
 */
class ObservePushChannelPreferences constructor(
    private val pushNotificationsRepository: PushNotificationsRepository,
) {
    /**
     * The flow comes from the repository and emits each time the stored preferences change.
     */
    operator fun invoke() = pushNotificationsRepository.observePushPreferences()
}
