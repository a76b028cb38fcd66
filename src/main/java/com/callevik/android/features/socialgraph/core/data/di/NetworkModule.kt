/*
 * Provides a SocialGraph-qualified copy of the shared Retrofit whose Moshi converters are replaced
 * by the feature's factory.
 */
package com.callevik.android.features.socialgraph.core.data.di

import dagger.Module
import dagger.Provides

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal class NetworkModule {

    @SocialGraph
    @Provides
    fun provideRetrofit(
        retrofit: Retrofit,
        @SocialGraph converterFactory: Converter.Factory
    ): Retrofit =
        retrofit.newBuilder()
            .apply {
                // Swap the shared Moshi converters for the social graph one
                converterFactories().apply {
                    // Retrofit tries converters in order, so a leftover shared Moshi factory would
                    // handle bodies before the one added below.
                    removeAll(retrofit.converterFactories().filterIsInstance<MoshiConverterFactory>())
                }
            }
            .addConverterFactory(converterFactory).build()
}
