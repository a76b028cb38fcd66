/*
 * Wires the metrics persistence layer into Dagger. Two preferences-backed DataStore files are
 * exposed under the qualifiers DeeplinksDataStore and AppDataStore, and each qualified store is
 * handed to the data source built on it. The deeplink store feeds MetricsDataStoreImpl. The
 * app-starts store feeds AppStartsDataStore, which in turn feeds TrackRepeatedAppRestartUseCase
 * together with Develytics and Logger.
 */
package com.callevik.platform.metrics.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.callevik.android.analytics.Develytics
import com.callevik.platform.logger.Logger
import com.callevik.platform.metrics.data.AppDataStore
import com.callevik.platform.metrics.data.AppStartsDataStore
import com.callevik.platform.metrics.data.DeeplinksDataStore
import com.callevik.platform.metrics.data.MetricsDataStoreImpl
import com.callevik.platform.metrics.data.StartupDataStore
import com.callevik.platform.metrics.domain.AppStartsDataSource
import com.callevik.platform.metrics.domain.MetricsDataStore
import com.callevik.platform.metrics.domain.usecase.StartupDataSource
import com.callevik.platform.metrics.domain.usecase.device.TrackRepeatedAppRestart
import com.callevik.platform.metrics.domain.usecase.device.TrackRepeatedAppRestartUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class MetricsDataStoreModule {

    /**
     * Backed by the preferences file "metrics_pref" and reachable only through provideDataStore.
     */
    private val Context.metricsDataStore: DataStore<Preferences> by preferencesDataStore("metrics_pref")

    /**
     * This is a separate file, "device_pref", so cold-start data never shares keys with the
     * deeplink data.
     */
    private val Context.appStartsDataStore: DataStore<Preferences> by preferencesDataStore("device_pref")

    @Provides
    @Singleton
    fun provideMetricsDataStore(
        @DeeplinksDataStore dataStore: DataStore<Preferences>,
        develytics: Develytics
    ): MetricsDataStore {
        return MetricsDataStoreImpl(dataStore, develytics)
    }

    /**
     * The qualifier is required because two providers return the same DataStore<Preferences> type,
     * and without it Dagger could not tell them apart.
     */
    @Provides
    @Singleton
    @DeeplinksDataStore
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        context.metricsDataStore

    @Provides
    @Singleton
    fun provideStartupDataStore(develytics: Develytics): StartupDataSource {
        return StartupDataStore(develytics)
    }

    @Provides
    @Singleton
    @AppDataStore
    fun provideAppStartsDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        context.appStartsDataStore

    /**
     * Takes the AppDataStore-qualified store, so it reads and writes "device_pref" rather than
     * "metrics_pref".
     */
    @Provides
    @Singleton
    fun provideAppStartsDataSource(@AppDataStore dataStore: DataStore<Preferences>): AppStartsDataSource {
        return AppStartsDataStore(dataStore)
    }

    @Provides
    @Singleton
    fun providesTrackRepeatedAppRestartUseCase(
        deviceStartsDataSource: AppStartsDataSource,
        develytics: Develytics,
        logger: Logger
    ): TrackRepeatedAppRestart = TrackRepeatedAppRestartUseCase(deviceStartsDataSource, develytics, logger)
}
