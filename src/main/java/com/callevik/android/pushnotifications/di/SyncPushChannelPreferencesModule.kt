/*
 * Dagger module that builds the SyncPushChannelPreferences use case. It passes in the injected
 * PushNotificationsRepository and NotificationChannelsUpdated, both taken from other bindings in
 * the graph.
 */
package com.callevik.android.pushnotifications.di

import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository
import com.callevik.android.pushnotifications.domain.usecase.NotificationChannelsUpdated
import com.callevik.android.pushnotifications.domain.usecase.SyncPushChannelPreferences
import dagger.Module
import dagger.Provides

@Module
public class SyncPushChannelPreferencesModule {
    @Provides
    fun provideSyncPushChannelPreferences(
        pushNotificationsRepository: PushNotificationsRepository,
        notificationChannelsUpdated: NotificationChannelsUpdated
    ): SyncPushChannelPreferences {
        // The arguments are positional, so their order must match the constructor's parameter
        // order.
        return SyncPushChannelPreferences(pushNotificationsRepository, notificationChannelsUpdated)
    }
}
