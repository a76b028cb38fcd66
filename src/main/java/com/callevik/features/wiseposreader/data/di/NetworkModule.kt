package com.callevik.features.wiseposreader.data.di

import com.callevik.android.network.di.MobileBFF
import dagger.Module
import dagger.Provides
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Derives the Wisepos Retrofit from the MobileBFF one, keeping its base URL and client but
 * replacing JSON conversion.
 */
@Module
class NetworkModule {

    @Wisepos
    @Provides
    fun provideRetrofit(@MobileBFF retrofit: Retrofit, @Wisepos converterFactory: Converter.Factory): Retrofit {
        // Remove the existing `MoshiConverterFactory` instance
        // because we need a version of MoshiConverterFactory that supports Kotlin
        // otherwise response objects with Kotlin data classes will fail to deserialize
        return retrofit.newBuilder()
            .apply {
                // Retrofit asks converters in order, so any remaining MoshiConverterFactory would
                // handle responses before the one added here.
                converterFactories().removeAll(
                    retrofit.converterFactories().filterIsInstance<MoshiConverterFactory>()
                )
            }
            .addConverterFactory(converterFactory)
            .build()
    }
}
