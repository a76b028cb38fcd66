/*
 * Builds the singleton SocialGraphApi from a copy of the shared Retrofit, with a base URL from
 * GetHost and its Moshi converters swapped for the SocialGraph factory.
 */
package com.callevik.android.features.socialgraph.core.data.di

import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.android.features.socialgraph.core.data.api.SocialGraphApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal class SocialGraphModule {

    @Singleton
    @Provides
    fun providesSocialGraphApi(
        retrofit: Retrofit,
        getHost: GetHost,
        @SocialGraph converterFactory: Converter.Factory
    ): SocialGraphApi {
        return retrofit.newBuilder()
            .apply {
                getHost.invoke()
                baseUrl("https://" + getHost.invoke() + ".com/")
                // Swap the shared Moshi converters for the social graph one
                converterFactories().apply {
                    // Same swap as NetworkModule, needed because Retrofit picks the first matching
                    // converter.
                    removeAll(retrofit.converterFactories().filterIsInstance<MoshiConverterFactory>())
                }
            }
            .addConverterFactory(converterFactory)
            .build().create(SocialGraphApi::class.java)
    }
}
