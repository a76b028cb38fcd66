/*
 * Dagger module that wires the event data stack. It builds the Retrofit BFF API from the
 * application context and host lookup, wraps it in a data source, and builds a repository that
 * also gets the legacy EventService and two BFF phase flag objects. None of the providers has a
 * scope annotation, so Dagger builds a new instance each time one is injected.
 */
package com.callevik.organizer.event.data.di

import android.content.Context
import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.legacy.network.event.EventService
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.organizer.event.data.EventRepositoryImpl
import com.callevik.organizer.event.data.api.EventBffApi
import com.callevik.organizer.event.data.api.EventDataSource
import com.callevik.organizer.event.data.api.EventDataSourceImpl
import com.callevik.organizer.event.domain.EventRepository
import com.callevik.organizer.sync.IsEnableMobileBffPhase2Enabled
import com.callevik.organizer.sync.IsEnableMobileBffPhase3Enabled
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
public class EventModule {

    @Provides
    fun provideEventBffApi(@ApplicationContext context: Context, getHost: GetHost): EventBffApi {
        // The application context qualifier keeps the client tied to the app context, not an
        // Activity.
        return RetrofitTools.createMobileBFF(context, EventBffApi::class.java, getHost)
    }

    @Provides
    fun provideEventDataSource(bffApi: EventBffApi): EventDataSource {
        return EventDataSourceImpl(bffApi)
    }

    @Provides
    fun provideEventRepository(
        eventDataSource: EventDataSource,
        service: EventService,
        isEnableMobileBffPhase2Enabled: IsEnableMobileBffPhase2Enabled,
        isEnableMobileBffPhase3Enabled: IsEnableMobileBffPhase3Enabled
    ): EventRepository {
        // Arguments are positional, so their order must match EventRepositoryImpl's constructor.
        return EventRepositoryImpl(
            eventDataSource,
            service,
            isEnableMobileBffPhase2Enabled,
            isEnableMobileBffPhase3Enabled
        )
    }
}
