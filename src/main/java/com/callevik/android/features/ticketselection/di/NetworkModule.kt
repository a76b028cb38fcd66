/*
 * Derives ticket-selection network objects from the app's shared OkHttpClient and Retrofit: a
 * client copy that follows HTTP and HTTPS redirects, then a Retrofit copy using that client, both
 * under the TicketSelection qualifier.
 */
package com.callevik.android.features.ticketselection.di

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
internal class NetworkModule {

    @TicketSelection
    @Provides
    fun providesClient(
        okHttp: OkHttpClient,
    ): OkHttpClient {
        return okHttp.newBuilder()
            .followRedirects(true)
            .followSslRedirects(true)
            .build()
    }

    @TicketSelection
    @Provides
    fun providesRetrofit(
        @TicketSelection okHttp: OkHttpClient,
        retrofit: Retrofit
    ): Retrofit {
        return retrofit.newBuilder()
            .client(okHttp)
            .build()
    }
}
