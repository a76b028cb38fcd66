/*
 * Builds Tickets-qualified copies of the app-wide OkHttp client and Retrofit. The client follows
 * plain and SSL redirects. Retrofit uses that client and the Tickets converter factory.
 */
package com.callevik.tickets.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {

    @Singleton
    @Tickets
    @Provides
    fun provideOkHttpClient(
        okHttpClient: OkHttpClient,
    ) : OkHttpClient {
        return okHttpClient.newBuilder()
            .followRedirects(true)
            .followSslRedirects(true)
            .build()
    }

    @Singleton
    @Tickets
    @Provides
    fun provideRetrofit(
        retrofit: Retrofit,
        @Tickets client: OkHttpClient,
        @Tickets converterFactory: Converter.Factory
    ): Retrofit {
        return retrofit.newBuilder()
            .client(client)
            .apply {
                // Inherited Moshi factories are removed first. Retrofit tries converter factories
                // in order, so an earlier generic one would win.
                converterFactories().removeAll(retrofit.converterFactories().filterIsInstance<MoshiConverterFactory>())
            }
            .addConverterFactory(converterFactory)
            .build()
    }
}
