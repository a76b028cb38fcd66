/*
 * Provides the EventDetail-qualified Retrofit: a copy of the app Retrofit whose Moshi converters
 * are replaced by the feature converter factory. ApiModule builds the event and destination
 * services from it. It is unscoped, so each request builds a fresh copy.
 */
package com.callevik.android.features.eventdetail.data.di

import dagger.Module
import dagger.Provides
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal class NetworkModule {
    @EventDetail
    @Provides
    fun provideRetrofit(
        retrofit: Retrofit,
        @EventDetail converterFactory: Converter.Factory
    ): Retrofit = retrofit.newBuilder().apply {
        converterFactories()
            .filterIsInstance<MoshiConverterFactory>()
            .also(converterFactories()::removeAll)
        addConverterFactory(converterFactory)
    }.build()
}
