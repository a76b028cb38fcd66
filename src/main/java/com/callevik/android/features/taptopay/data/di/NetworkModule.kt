package com.callevik.android.features.taptopay.data.di

import dagger.Module
import dagger.Provides
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A Dagger module that provides the TTP specific [Retrofit] instances.
 */
@Module
class NetworkModule {

    // Replaces the base Moshi converters with the TTP converter factory.
    @TTPOrder
    @Provides
    fun provideRetrofit(
        retrofit: Retrofit,
        @TTPOrder converterFactory: Converter.Factory
    ): Retrofit {
        // Every MoshiConverterFactory on the base instance is removed, so the TTP factory is the
        // only Moshi converter; other converter factories stay and keep their order ahead of it.
        return retrofit.converterFactories()
            .filterIsInstance<MoshiConverterFactory>()
            .let { moshiFactories ->
                retrofit.newBuilder()
                    .apply { converterFactories().removeAll(moshiFactories) }
                    .addConverterFactory(converterFactory)
                    .build()
            }
    }
}
