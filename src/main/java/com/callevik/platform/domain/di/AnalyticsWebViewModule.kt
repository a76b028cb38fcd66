/*
 * Supplies one shared SetWebViewToHeap. Its repository, Develytics and GetWebHost dependencies
 * must each be bound elsewhere in the graph.
 */
package com.callevik.platform.domain.di

import com.callevik.android.analytics.Develytics
import com.callevik.android.configuration.environment.usecase.GetWebHost
import com.callevik.platform.domain.model.AnalyticsWebViewRepository
import com.callevik.platform.domain.usecase.SetWebViewToHeap
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsWebViewModule {

    @Provides
    @Singleton
    fun providesSetWebViewToHeap(
        analyticsWebViewRepository: AnalyticsWebViewRepository,
        develytics: Develytics,
        getWebHost: GetWebHost
    ): SetWebViewToHeap = SetWebViewToHeap(analyticsWebViewRepository, develytics, getWebHost)
}
