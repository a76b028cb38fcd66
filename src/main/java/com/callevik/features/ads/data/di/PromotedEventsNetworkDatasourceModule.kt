/*
 * Dagger module that binds PromotedEventsRemoteDatasource to PromotedEventsNetworkDatasource as a
 * singleton. It takes the PromotedApi and the IO-qualified dispatcher from the graph, so consumers
 * depend only on the interface and the network work runs on that dispatcher.
 */
package com.callevik.features.ads.data.di

import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.features.ads.data.network.PromotedEventsNetworkDatasource
import com.callevik.features.ads.data.network.PromotedEventsRemoteDatasource
import com.callevik.features.ads.data.network.api.PromotedApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@ExcludeFromJacocoGeneratedReport
@Module
class PromotedEventsNetworkDatasourceModule {
    @Provides
    @Singleton
    fun provideEngagementNetworkDatasource(
        promotedApi: PromotedApi,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher
    ): PromotedEventsRemoteDatasource {
        // Returning the interface type means injection sites ask for
        // PromotedEventsRemoteDatasource, never the concrete class.
        return PromotedEventsNetworkDatasource(
            promotedApi = promotedApi,
            coroutineDispatcher = coroutineDispatcher
        )
    }
}
