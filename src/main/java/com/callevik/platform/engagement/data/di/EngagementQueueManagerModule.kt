/*
 * Creates the single EngagementQueueManager. It gets the network datasource, a coroutine scope on
 * the default dispatcher and a repeating ticker flow.
 */
package com.callevik.platform.engagement.data.di

import com.callevik.android.di.DefaultDispatcher
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.platform.engagement.data.network.EngagementNetworkDatasource
import com.callevik.platform.engagement.data.repository.EngagementQueueManager
import com.callevik.platform.engagement.data.utils.tickerFlow
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@ExcludeFromJacocoGeneratedReport
@Module
internal class EngagementQueueManagerModule {

    @Provides
    @Singleton
    fun provideEngagementQueueManager(
        engagementNetworkDatasource: EngagementNetworkDatasource,
        @DefaultDispatcher coroutineDispatcher: CoroutineDispatcher,
    ): EngagementQueueManager {
        // CoroutineScope adds its own Job here, and nothing in this module cancels it, so the
        // scope lasts as long as the manager.
        val coroutineScope = CoroutineScope(coroutineDispatcher)
        // The first tick comes 10,000 ms after collection starts and later ticks follow every
        // 10,000 ms.
        val batchingTicker = tickerFlow(
            initialDelay = 10_000.toDuration(DurationUnit.MILLISECONDS),
            period = 10_000.toDuration(DurationUnit.MILLISECONDS)
        )
        return EngagementQueueManager(
            engagementNetworkDatasource = engagementNetworkDatasource,
            scope = coroutineScope,
            timerFlow = batchingTicker
        )
    }
}
