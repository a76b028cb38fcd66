/*
 * Passes the app-wide Moshi through enableOrderExtensions to make a Tickets-qualified Moshi. It
 * wraps that Moshi in the converter factory that the Tickets Retrofit installs.
 */
package com.callevik.tickets.data.di

import com.callevik.attendee.features.tickets.dto.adapters.enableOrderExtensions
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class DeserializationModule {

    @Singleton
    @Tickets
    @Provides
    fun provideMoshi(
        moshi: Moshi
    ): Moshi = moshi.enableOrderExtensions()

    @Singleton
    @Tickets
    @Provides
    fun provideConverterFactory(
        @Tickets moshi: Moshi
    ): Converter.Factory = MoshiConverterFactory.create(moshi)
}
