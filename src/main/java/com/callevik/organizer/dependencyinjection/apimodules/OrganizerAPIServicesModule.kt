package com.callevik.organizer.dependencyinjection.apimodules

import android.content.Context
import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.legacy.network.event.EventService
import com.callevik.legacy.network.event.EventSyncApi
import com.callevik.legacy.network.event.EventSyncBffApi
import com.callevik.legacy.network.event.TicketClassService
import com.callevik.legacy.network.order.OrdersService
import com.callevik.legacy.network.order.SurveyService
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.organizer.sync.IsEnableMobileBffPhase1Enabled
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Hilt module exposing the organizer's REST services, built the way OrganizerComponent builds them.
 */
@Module
internal class OrganizerAPIServicesModule {
    @Provides
    fun provideEventSyncApi(@ApplicationContext context: Context): EventSyncApi =
        RetrofitTools.createWebService(context, EventSyncApi::class.java)

    /**
     * The mobile BFF side of event sync, on the host that GetHost gives when it is built.
     */
    @Provides
    fun provideAssociationsApi(@ApplicationContext context: Context, getHost: GetHost): EventSyncBffApi =
        RetrofitTools.createMobileBFF(context, EventSyncBffApi::class.java, getHost)

    @Provides
    fun providesEventSyncService(
        api: EventSyncApi,
        bffApi: EventSyncBffApi,
        isEnableMobileBffPhase1Enabled: IsEnableMobileBffPhase1Enabled,
    ): OrganizerEventSyncService = OrganizerEventSyncService(api, bffApi, isEnableMobileBffPhase1Enabled)

    @Provides
    fun providesEventService(@ApplicationContext context: Context): EventService = EventService.buildForInjection(context)

    @Provides
    fun providesOrdersService(@ApplicationContext context: Context): OrdersService = OrdersService.buildForInjection(context)

    @Provides
    fun providesSurveyService(@ApplicationContext context: Context): SurveyService = SurveyService.buildForInjection(context)

    @Provides
    fun providesTicketClassService(@ApplicationContext context: Context): TicketClassService =
        TicketClassService.buildForInjection(context)
}
