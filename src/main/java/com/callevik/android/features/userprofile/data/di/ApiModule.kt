/*
 * Dagger module that creates one NotificationsApi singleton from the Notifications-qualified
 * Retrofit, so its calls use that Retrofit's converters.
 */
package com.callevik.android.features.userprofile.data.di

import com.callevik.android.features.userprofile.data.api.NotificationsApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal class ApiModule {

    @Provides
    @Singleton
    fun providesNotificationsApi(@Notifications retrofit: Retrofit): NotificationsApi =
        retrofit.create(NotificationsApi::class.java)
}
