/*
 * Builds the BFF and lineup Retrofit services as singletons. Each provider copies the app's
 * unqualified Retrofit through newBuilder and points the copy at a base URL made from GetHost. It
 * also swaps any Moshi converter for the EventDetail converter factory, so the shared Retrofit
 * itself is left unchanged.
 */
package com.callevik.android.features.eventdetail.data.di

import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.android.features.eventdetail.data.api.BffApi
import com.callevik.android.features.eventdetail.data.api.LineupApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class BffModule {
    @Provides
    @Singleton
    fun providesBffApi(
        retrofit: Retrofit,
        getHost: GetHost,
        @EventDetail converterFactory: Converter.Factory
    ): BffApi {
        val newRetrofit = retrofit.newBuilder().apply {
            getHost()
            baseUrl("https://${getHost()}.com/")
            // Retrofit asks converter factories in the order they were added, and a generic Moshi
            // factory accepts any type, so it would win over the feature factory if it stayed.
            // Filtering into a separate list first also keeps removeAll from changing the list it
            // is reading.
            converterFactories()
                .filterIsInstance<MoshiConverterFactory>()
                .also(converterFactories()::removeAll)
            addConverterFactory(converterFactory)
        }.build()
        return newRetrofit.create(BffApi::class.java)
    }

    /**
     * Same setup as the BFF provider, but it creates the lineup service.
     */
    @Provides
    @Singleton
    fun providesLineupApi(
        retrofit: Retrofit,
        getHost: GetHost,
        @EventDetail converterFactory: Converter.Factory
    ): LineupApi {
        val newRetrofit = retrofit.newBuilder().apply {
            getHost()
            baseUrl("https://${getHost()}.com/")
            converterFactories()
                .filterIsInstance<MoshiConverterFactory>()
                .also(converterFactories()::removeAll)
            addConverterFactory(converterFactory)
        }.build()
        return newRetrofit.create(LineupApi::class.java)
    }
}
