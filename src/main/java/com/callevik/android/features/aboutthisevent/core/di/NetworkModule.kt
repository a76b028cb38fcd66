/*
 * Rebuilds the app's Retrofit for this feature, replacing its Moshi converters with the
 * feature-qualified one. It is unscoped, so each request builds a new instance.
 */
package com.callevik.android.features.aboutthisevent.core.di

import dagger.Module
import dagger.Provides
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {

    @AboutThisEvent
    @Provides
    fun provideRetrofit(
        retrofit: Retrofit,
        @AboutThisEvent converterFactory: Converter.Factory
    ): Retrofit {
        val moshiConverterFactories: List<MoshiConverterFactory> =
            retrofit.converterFactories().filterIsInstance<MoshiConverterFactory>()

        return retrofit
            .newBuilder()
            .apply {
                // Retrofit uses the first converter that accepts a type, so any old Moshi factory
                // left in place would shadow the added one.
                converterFactories().removeAll(moshiConverterFactories)
                addConverterFactory(converterFactory)
            }
            .build()
    }
}
