package com.callevik.organizer.di

import com.callevik.android.configuration.environment.usecase.GetHost

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Provides [Retrofit] objects derived from the base instance, configured with a different
 * base url or converter factory.
 */
@Module
class NetworkModule {

    /**
     * Provides [Retrofit] instance that targets BFF
     */
    @Provides
    @Singleton
    @MobileBFF
    fun providesBFFRetrofit(retrofit: Retrofit, getHost: GetHost): Retrofit {
        // Shares the base client and its settings; only the base url changes, built from the
        // current host value with a trailing slash.
        return retrofit.newBuilder()
            .baseUrl("https://${getHost()}.com/")
            .build()
    }

    @Provides
    @ApiV3
    fun provideRetrofit(retrofit: Retrofit, @ApiV3 converterFactory: Converter.Factory): Retrofit {
        // Collected before the builder so the removal works on a fixed list of the base instance's
        // Moshi factories; other converter types stay in place.
        val defaultConverterFactories =
            retrofit.converterFactories().filterIsInstance<MoshiConverterFactory>()
        return retrofit.newBuilder().apply {
            // Drops the base Moshi converter so the ApiV3 factory is the only Moshi one; Retrofit
            // uses the first factory that accepts a type, so leaving it would shadow this one.
            converterFactories().removeAll(defaultConverterFactories)
            addConverterFactory(converterFactory)
        }.build()
    }
}
