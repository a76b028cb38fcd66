/*
 * Derives a SocialGraph-qualified Moshi from the shared one and wraps it in a singleton Retrofit
 * converter factory.
 */
package com.callevik.android.features.socialgraph.core.data.di

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal class DeserializationModule {
    @Singleton
    @SocialGraph
    @Provides
    fun provideMoshi(moshi: Moshi): Moshi =
        moshi.newBuilder()
            .build()

    /**
     * Takes the qualified Moshi above, not the shared instance.
     */
    @Singleton
    @SocialGraph
    @Provides
    fun provideConverterFactory(
        @SocialGraph moshi: Moshi
    ): Converter.Factory =
        MoshiConverterFactory.create(moshi)
}
