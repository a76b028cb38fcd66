/*
 * Supplies the EventDetail-qualified Moshi, which is the app Moshi extended by
 * enableEventDetailExtensions, and a converter factory wrapping it. BffModule and NetworkModule
 * install that factory in place of the default Moshi converter.
 */
package com.callevik.android.features.eventdetail.data.di

import com.callevik.android.features.eventdetail.data.api.dto.adapter.enableEventDetailExtensions
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class DeserializationModule {

    @Provides
    @Singleton
    @EventDetail
    fun provideMoshi(
        moshi: Moshi
    ): Moshi = moshi.enableEventDetailExtensions()

    @Provides
    @Singleton
    @EventDetail
    fun provideConverterFactory(
        @EventDetail moshi: Moshi
    ): Converter.Factory = MoshiConverterFactory.create(moshi)
}
