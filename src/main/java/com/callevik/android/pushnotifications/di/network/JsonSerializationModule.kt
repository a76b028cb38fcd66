/*
 * Derives a PushNotifications-qualified Moshi with one extra adapter, and a Retrofit converter
 * factory over it, alongside the unqualified Moshi it starts from.
 */
package com.callevik.android.pushnotifications.di.network

import com.callevik.android.pushnotifications.data.adapter.UpdatePushChannelPreferenceRequestAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class JsonSerializationModule {

    @PushNotifications
    @Provides
    fun provideConverterFactory(@PushNotifications moshi: Moshi) = MoshiConverterFactory.create(moshi) as Converter.Factory

    @PushNotifications
    @Provides
    fun provideMoshi(moshi: Moshi): Moshi {
        return moshi.newBuilder()
            .add(UpdatePushChannelPreferenceRequestAdapter())
            .build()
    }
}
