/*
 * Builds a PushNotifications-qualified Retrofit from the injected one, replacing its Moshi
 * converters with the qualified factory.
 */
package com.callevik.android.pushnotifications.di.network

import dagger.Module
import dagger.Provides
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {

    @PushNotifications
    @Provides
    fun provideRetrofit(
        retrofit: Retrofit,
        @PushNotifications converterFactory: Converter.Factory
    ): Retrofit {
        val moshiFactories = retrofit.converterFactories().filterIsInstance<MoshiConverterFactory>()
        return retrofit.newBuilder()
            .apply {
                // The old Moshi factories must go first, because Retrofit uses the first converter
                // that accepts a type.
                converterFactories().removeAll(moshiFactories)
            }
            .addConverterFactory(converterFactory)
            .build()
    }
}
