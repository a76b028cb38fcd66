/*
 * Derives a Notifications-qualified Retrofit from the shared one with its converter swapped. It is
 * unscoped, so each injection builds a new copy.
 */
package com.callevik.android.features.userprofile.data.di

import dagger.Module
import dagger.Provides
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal class NetworkModule {

    @Notifications
    @Provides
    fun provideRetrofit(
        retrofit: Retrofit,
        @Notifications converterFactory: Converter.Factory
    ): Retrofit = retrofit.newBuilder().apply {
        // Moshi factories are removed first because Retrofit uses the first factory that can
        // convert a type, so the old one would otherwise win.
        converterFactories().removeAll(retrofit.converterFactories().filterIsInstance<MoshiConverterFactory>())
        addConverterFactory(converterFactory)
    }.build()
}
