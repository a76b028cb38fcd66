/*
 * Dagger module that builds ValidatePushTokenRegistration from the GetUserId, GetPlayerId and
 * GetPushNotificationsVendorStatus use cases plus a Logger, each taken from other bindings in the
 * graph.
 */
package com.callevik.android.pushnotifications.di

import com.callevik.android.pushnotifications.domain.usecase.GetPlayerId
import com.callevik.android.pushnotifications.domain.usecase.GetPushNotificationsVendorStatus
import com.callevik.android.pushnotifications.domain.usecase.GetUserId
import com.callevik.android.pushnotifications.domain.usecase.ValidatePushTokenRegistration
import com.callevik.platform.logger.Logger
import dagger.Module
import dagger.Provides

@Module
class ValidatePushTokenRegistrationModule {

    @Provides
    fun provideValidatePushTokenRegistration(
        getUserId: GetUserId,
        getPlayerId: GetPlayerId,
        getPushNotificationsVendorStatus: GetPushNotificationsVendorStatus,
        logger: Logger
    ): ValidatePushTokenRegistration {

        // Named arguments tie each dependency to its matching parameter, so changing the
        // constructor's parameter order cannot silently swap two arguments.
        return ValidatePushTokenRegistration(
            getUserId = getUserId,
            getPlayerId = getPlayerId,
            getPushNotificationsVendorStatus = getPushNotificationsVendorStatus,
            logger = logger
        )
    }
}
