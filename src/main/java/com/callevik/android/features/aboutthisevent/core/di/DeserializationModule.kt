/*
 * Derives a feature-qualified Moshi from the app's Moshi and wraps it in a singleton
 * MoshiConverterFactory, which NetworkModule installs.
 */
package com.callevik.android.features.aboutthisevent.core.di

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class DeserializationModule {

    @AboutThisEvent
    @Provides
    @Singleton
    fun provideMoshi(
        moshi: Moshi
    ) = moshi.newBuilder()
        .build()

    @AboutThisEvent
    @Provides
    @Singleton
    fun provideConverterFactory(
        @AboutThisEvent moshi: Moshi
    ): Converter.Factory = MoshiConverterFactory.create(moshi)
}
