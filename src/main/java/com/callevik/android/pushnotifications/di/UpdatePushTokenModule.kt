/*
 * Dagger module that wires the UpdatePushToken use case from ValidatePushTokenRegistration,
 * PushNotificationsRepository, PushTokenNeedsUpdate, PushTokenUpdated and a Logger, each taken
 * from other bindings.
 */
package com.callevik.android.pushnotifications.di

import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository
import com.callevik.android.pushnotifications.domain.usecase.PushTokenNeedsUpdate
import com.callevik.android.pushnotifications.domain.usecase.PushTokenUpdated
import com.callevik.android.pushnotifications.domain.usecase.UpdatePushToken
import com.callevik.android.pushnotifications.domain.usecase.ValidatePushTokenRegistration
import com.callevik.platform.logger.Logger
import dagger.Module
import dagger.Provides

@Module
internal class UpdatePushTokenModule {

    @Provides
    @JvmName("provideUpdatePushToken\$push_notifications_organizerPlaystoreRelease")
    internal fun provideUpdatePushToken(
        validatePushTokenRegistration: ValidatePushTokenRegistration,
        pushNotificationsRepository: PushNotificationsRepository,
        pushTokenNeedsUpdate: PushTokenNeedsUpdate,
        pushTokenUpdated: PushTokenUpdated,
        logger: Logger
    ): UpdatePushToken {

        // Named arguments keep each dependency on its matching parameter, since the constructor's
        // order differs from the order this provider receives them in.
        return UpdatePushToken(
            pushTokenNeedsUpdate = pushTokenNeedsUpdate,
            validatePushTokenRegistration = validatePushTokenRegistration,
            pushTokenUpdated = pushTokenUpdated,
            pushNotificationsRepository = pushNotificationsRepository,
            logger = logger
        )
    }
}
