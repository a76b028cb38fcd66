/*
 * Wires the fulfillment summary chain for Hilt. A BFF Retrofit client is built from the
 * application context and host, then wrapped by a data source. The repository receives that data
 * source together with the legacy FulfillmentService and the phase-2 flag check. Every provider
 * here is unscoped, so each injection builds fresh instances.
 */
package com.callevik.organizer.printing.data.di

import android.content.Context
import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.legacy.network.printing.FulfillmentService
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.organizer.printing.data.FulfillmentRepositoryImpl
import com.callevik.organizer.printing.data.api.FulfillmentBffApi
import com.callevik.organizer.printing.data.api.FulfillmentDataSource
import com.callevik.organizer.printing.data.api.FulfillmentDataSourceImpl
import com.callevik.organizer.printing.domain.FulfillmentRepository
import com.callevik.organizer.sync.IsEnableMobileBffPhase2Enabled
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
internal class FulfillmentModule {

    /**
     * Builds the client through the shared mobile-BFF helper, which is given the host lookup and
     * the interface class.
     */
    @Provides
    fun provideFulfillmentBffApi(
        @ApplicationContext context: Context,
        getHost: GetHost,
    ): FulfillmentBffApi = RetrofitTools.createMobileBFF(
        context,
        FulfillmentBffApi::class.java,
        getHost,
    )

    /**
     * The legacy service comes from its own factory and needs only the application context.
     */
    @Provides
    fun provideFulfillmentService(
        @ApplicationContext context: Context,
    ): FulfillmentService = FulfillmentService.buildForInjection(context)

    @Provides
    fun provideFulfillmentDataSource(
        fulfillmentBffApi: FulfillmentBffApi,
    ): FulfillmentDataSource = FulfillmentDataSourceImpl(fulfillmentBffApi)

    /**
     * The repository gets both back ends and the flag; this module makes no choice between them.
     */
    @Provides
    fun provideFulfillmentRepository(
        fulfillmentDataSource: FulfillmentDataSource,
        fulfillmentService: FulfillmentService,
        isEnableMobileBffPhase2Enabled: IsEnableMobileBffPhase2Enabled,
    ): FulfillmentRepository = FulfillmentRepositoryImpl(
        fulfillmentDataSource,
        fulfillmentService,
        isEnableMobileBffPhase2Enabled,
    )
}
