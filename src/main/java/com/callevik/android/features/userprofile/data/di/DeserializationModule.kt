/*
 * Supplies Notifications-qualified Moshi and converter factory singletons, derived from the
 * unqualified shared Moshi with the status adapter added.
 */
package com.callevik.android.features.userprofile.data.di

import com.callevik.android.features.userprofile.data.api.dto.adapter.enableEventDetailExtensions
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal class DeserializationModule {

    @Notifications
    @Provides
    @Singleton
    fun provideMoshi(moshi: Moshi): Moshi = moshi.enableEventDetailExtensions()

    /**
     * Takes the qualified Moshi above, so responses go through the MessageStatusDto adapter.
     */
    @Notifications
    @Provides
    @Singleton
    fun provideConverterFactory(
        @Notifications moshi: Moshi
    ): Converter.Factory = MoshiConverterFactory.create(moshi)
}
