/*
 * Reports the push vendor as Ready once GetPlayerId returns a non-empty ID, and as Initializing
 * otherwise.
 */
package com.callevik.android.shared.bindings.push

import com.callevik.android.pushnotifications.domain.usecase.GetPlayerId
import com.callevik.android.pushnotifications.domain.usecase.GetPushNotificationsVendorStatus
import com.callevik.android.pushnotifications.domain.usecase.PushNotificationsVendorStatus
import dagger.Module
import dagger.Provides

@Module
class PushNotificationsVendorStatusBindings {

    @Provides
    fun provideIsExternalInterceptorEnabled(getPlayerId: GetPlayerId): GetPushNotificationsVendorStatus =
        GetPushNotificationsVendorStatus {
            // The vendor counts as ready once a player id is available
            val playerId = getPlayerId().isNotEmpty()

            // The value is recomputed on every call, so the status moves to Ready as soon as an ID
            // appears.
            if (playerId) PushNotificationsVendorStatus.Ready else PushNotificationsVendorStatus.Initializing
        }
}
