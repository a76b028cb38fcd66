/*
 * Dagger module that creates the event and ticket-class Retrofit service interfaces from the
 * injected Retrofit instance, and scopes each one as a singleton.
 */
package com.callevik.organizer.sell.data.di

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.organizer.sell.data.api.EventServiceApi
import com.callevik.organizer.sell.data.api.TicketClassServiceApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@ExcludeFromJacocoGeneratedReport
@Module
class ApiModule {

    @Provides
    @Singleton
    fun provideEventServiceApi(retrofit: Retrofit): EventServiceApi {
        // Retrofit's create returns a proxy that carries out the interface's annotated HTTP
        // methods.
        return retrofit.create(EventServiceApi::class.java)
    }

    @Provides
    @Singleton
    fun provideTicketClassServiceApi(retrofit: Retrofit): TicketClassServiceApi {
        return retrofit.create(TicketClassServiceApi::class.java)
    }
}
