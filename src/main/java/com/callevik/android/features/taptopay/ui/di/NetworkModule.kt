/*
 * Builds the TTPOrder-qualified `Retrofit` from the shared one. It copies the shared instance,
 * removes every `MoshiConverterFactory`, then appends the TTPOrder converter factory.
 */
package com.callevik.android.features.taptopay.ui.di

import dagger.Module
import dagger.Provides
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Specific network configurations for stripe integration
 *
 */
@Module
class NetworkModule {

    @TTPOrder
    @Provides
    fun provideRetrofit(
        retrofit: Retrofit,
        @TTPOrder converterFactory: Converter.Factory
    ): Retrofit {
        // The instances come from the original `Retrofit` so that `removeAll` matches the same
        // objects copied into the builder.
        val converterFactoryInstances = retrofit
            .converterFactories()
            .filterIsInstance<MoshiConverterFactory>()

        val retrofitBuilder = retrofit
            .newBuilder()

        // Retrofit uses the first converter factory that accepts a type, so a leftover Moshi
        // factory would be chosen before the added one.
        retrofitBuilder
            .converterFactories()
            .removeAll(converterFactoryInstances)

        return retrofitBuilder
            .addConverterFactory(converterFactory)
            .build()
    }
}
