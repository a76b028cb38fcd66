/*
 * Dagger module that supplies UpdatePushChannelPreferences, built on the injected
 * PushNotificationsRepository. The provider has no scope annotation, so each injection gets a new
 * instance.
 */
package com.callevik.android.pushnotifications.di

import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository
import com.callevik.android.pushnotifications.domain.usecase.UpdatePushChannelPreferences
import dagger.Module
import dagger.Provides

@Module
public class UpdatePushChannelPreferencesModule {
    @Provides
    fun provideUpdatePushChannelPreferences(
        pushNotificationsRepository: PushNotificationsRepository
    ): UpdatePushChannelPreferences {
        return UpdatePushChannelPreferences(pushNotificationsRepository)
    }
}
