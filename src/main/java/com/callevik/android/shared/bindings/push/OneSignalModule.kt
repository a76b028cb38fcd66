/*
 * Binds PushNotificationsVendor to the OneSignal implementation, passing through the application
 * context, a named app id, a user-id stream, the Braze-enabled check, the application coroutine
 * scope and the logger. Its ObserveCurrentUserId is the onesignal package's own type, separate
 * from the Braze one with the same name.
 */
package com.callevik.android.shared.bindings.push

import android.content.Context
import com.callevik.android.integrations.onesignal.ObserveCurrentUserId
import com.callevik.android.integrations.onesignal.OneSignalPushNotificationsVendor
import com.callevik.android.integrations.onesignal.di.IsBrazeVendorEnabled
import com.callevik.android.pushnotifications.domain.vendor.PushNotificationsVendor
import com.callevik.platform.logger.Logger
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
class OneSignalModule {

    @Provides
    @Singleton
    fun provideOneSignalPushNotificationsVendor(
        @ApplicationContext appContext: Context,
        @Named("one_signal_app_id") oneSignalAppId: String,
        observeCurrentUserId: ObserveCurrentUserId,
        isBrazeVendorEnabled: IsBrazeVendorEnabled,
        @Named("application") applicationScope: CoroutineScope,
        logger: Logger
    ): PushNotificationsVendor = OneSignalPushNotificationsVendor(
        appContext,
        oneSignalAppId,
        observeCurrentUserId,
        isBrazeVendorEnabled,
        applicationScope,
        logger
    )
}
