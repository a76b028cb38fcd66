/*
 * Provides ObservePushChannelPreferences over the push notifications repository. The provider is
 * unscoped, so each injection gets a new use case over the shared singleton repository.
 */
package com.callevik.android.pushnotifications.di

import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository
import com.callevik.android.pushnotifications.domain.usecase.ObservePushChannelPreferences

import dagger.Module
import dagger.Provides

@Module
class ObservePushChannelPreferencesModule {

    @Provides
    fun provideObservePushChannelPreferences(pushNotificationsRepository: PushNotificationsRepository): ObservePushChannelPreferences {
        return ObservePushChannelPreferences(pushNotificationsRepository)
    }
}
