/*
 * Builds the metrics use cases as singletons on top of the data-layer bindings. The deeplink
 * tracker wraps MetricsDataStore, both startup-time trackers share the same StartupDataSource, and
 * feature resolution is reported straight to Develytics.
 */
package com.callevik.platform.metrics.domain.di

import com.callevik.android.analytics.Develytics
import com.callevik.platform.metrics.domain.MetricsDataStore
import com.callevik.platform.metrics.domain.usecase.StartupDataSource
import com.callevik.platform.metrics.domain.usecase.TrackRepeatedDeeplinks
import com.callevik.platform.metrics.domain.usecase.startup.TrackStartStartupTime
import com.callevik.platform.metrics.domain.usecase.startup.TrackStartupFeatureResolution
import com.callevik.platform.metrics.domain.usecase.startup.TrackStartupFeatureResolutionDevelytics
import com.callevik.platform.metrics.domain.usecase.startup.TrackStopStartupTime
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class MetricsModule {

    @Provides
    @Singleton
    fun providesMetricsCompareAndSaveDeeplinks(metricsDataStore: MetricsDataStore): TrackRepeatedDeeplinks =
        TrackRepeatedDeeplinks(metricsDataStore)

    /**
     * The start and stop trackers receive the same singleton StartupDataSource instance, so both
     * act on one shared source.
     */
    @Provides
    @Singleton
    fun providesTrackStartStartupTime(startupDataStore: StartupDataSource): TrackStartStartupTime =
        TrackStartStartupTime(startupDataStore)

    @Provides
    @Singleton
    fun providesTrackStopStartupTime(startupDataStore: StartupDataSource): TrackStopStartupTime =
        TrackStopStartupTime(startupDataStore)

    /**
     * Binds the TrackStartupFeatureResolution interface to the Develytics-backed implementation.
     */
    @Provides
    @Singleton
    fun provideStartupFeatureResolutionDevelytics(develytics: Develytics): TrackStartupFeatureResolution =
        TrackStartupFeatureResolutionDevelytics(develytics)
}
