/*
 * Builds the ticket-selection API proxy from the qualified Retrofit in NetworkModule; @Singleton
 * makes Dagger create it once per component and then reuse it.
 */
package com.callevik.android.features.ticketselection.di

import com.callevik.android.features.ticketselection.data.services.TicketSelectionApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal class ApiModule {
    @Provides
    @Singleton
    fun providesEventAPI(@TicketSelection retrofit: Retrofit): TicketSelectionApi =
        retrofit.create(TicketSelectionApi::class.java)
}
