/*
 * Supplies Moshi from DeserializationConfig and wraps it in Retrofit's Moshi converter factory.
 * Both bindings are unscoped, so each injection calls DeserializationConfig.moshi() again.
 */
package com.callevik.android.network.di

import com.callevik.android.network.config.DeserializationConfig
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@DisableInstallInCheck
class JsonSerializationModule {
    @Provides
    fun provideConverterFactory(moshi: Moshi): Converter.Factory = MoshiConverterFactory.create(
        moshi
    )

    @Provides
    fun provideMoshi(): Moshi = DeserializationConfig.moshi()
}
