/*
 * Binds NotificationsRepository to NotificationsRepositoryImpl as a singleton, so every injection
 * of the interface gets one instance built through its @Inject constructor.
 */
package com.callevik.android.features.userprofile.data.di

import com.callevik.android.features.userprofile.data.repository.NotificationsRepository
import com.callevik.android.features.userprofile.data.repository.impl.NotificationsRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class NotificationsDataModule {

    @Binds
    @Singleton
    abstract fun bindsNotificationRepository(
        notificationsRepositoryImpl: NotificationsRepositoryImpl
    ): NotificationsRepository
}
