/*
 * Wires the Split-backed feature-flag stack into dependency injection. A logging
 * ImpressionListener goes into the SplitClientConfig, from which SplitClientModule builds the
 * SplitClient. That client, the app-wide coroutine scope and the injected set of FeatureFlag
 * definitions then back the start and status use cases. Local flag data lives in a preferences
 * DataStore, which FeatureFlagDataSourceImpl wraps together with the flag set after toFlagsMap.
 * The start, status, config and listener providers are Singleton. The token, override, data
 * source, DataStore and FeatureFlagClient providers run again on each injection.
 */
package com.callevik.android.integrations.splitio.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.callevik.android.configuration.featureflag.FeatureFlagClient
import com.callevik.android.configuration.featureflag.datasource.FeatureFlagDataSource
import com.callevik.android.configuration.featureflag.datasource.FeatureFlagDataSourceImpl
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.toFlagsMap
import com.callevik.android.configuration.featureflag.usecase.GetConfigFeatureFlag
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import com.callevik.android.configuration.featureflag.usecase.OverrideFeatureFlagStatus
import com.callevik.android.configuration.featureflag.usecase.StartFeatureFlagClient
import com.callevik.android.integrations.splitio.FeatureFlagClientImpl
import com.callevik.android.integrations.splitio.FeatureFlagDataStore
import com.callevik.android.integrations.splitio.GetFeatureFlagStatusSplitIO
import com.callevik.android.integrations.splitio.OverrideFeatureFlagStatusDataStore
import com.callevik.android.integrations.splitio.R
import com.callevik.android.integrations.splitio.StartSplitIO
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitClient
import io.split.android.client.impressions.Impression
import io.split.android.client.impressions.ImpressionListener

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
internal class SplitIOModule {

    @Provides
    @Singleton
    fun provideStartFeatureFlagProviderSplitIO(
        @Named("application")
        appScope: CoroutineScope,
        client: SplitClient,
        featureFlags: Set<@JvmSuppressWildcards FeatureFlag>,
        getConfigFeatureFlag: GetConfigFeatureFlag,
        logger: Logger
    ): StartFeatureFlagClient {
        return StartSplitIO(
            appScope,
            client,
            featureFlags,
            getConfigFeatureFlag,
            logger
        )
    }

    @Provides
    @Singleton
    fun provideGetFeaturesFlagStatus(
        client: SplitClient,
        getConfigFeatureFlag: GetConfigFeatureFlag
    ): GetFeatureFlagStatus {
        return GetFeatureFlagStatusSplitIO(client, getConfigFeatureFlag)
    }

    /**
     * Only the impression listener is set here; every other SDK setting stays at the builder's
     * defaults.
     */
    @Singleton
    @Provides
    fun provideSplitIOConfig(impressionListener: ImpressionListener): SplitClientConfig {
        return SplitClientConfig
            .builder()
            .impressionListener(impressionListener)
            .build()
    }

    @Provides
    @Singleton
    fun provideImpressionListener(
        logger: Logger
    ): ImpressionListener {
        return object : ImpressionListener {
            /**
             * The Split SDK calls this for each impression it records; here it only writes the key
             * and treatment at debug level under TAG.
             */
            override fun log(impression: Impression) {
                logger.d(
                    TAG,
                    "Impression: ${impression.key()}: ${impression.treatment()}"
                )
            }

            /**
             * The listener holds nothing that needs releasing, so close does nothing.
             */
            override fun close() {}
        }
    }

    @Provides
    @Named("split_io_api_token")
    fun provideSplitIoApiKey(@ApplicationContext context: Context): String {
        return context.getString(R.string.split_io_api_key)
    }

    @Provides
    fun provideOverrideFeatureFlagStatus(
        featureFlagDataStore: FeatureFlagDataStore
    ): OverrideFeatureFlagStatus {
        return OverrideFeatureFlagStatusDataStore(featureFlagDataStore)
    }

    @Provides
    fun provideFeatureFlagDataStore(
        @Named(
            "FeatureFlagsDataStore"
        )
        dataStore: DataStore<Preferences>,
        logger: Logger,
        featureFlags: Set<@JvmSuppressWildcards FeatureFlag>
    ): FeatureFlagDataSource {
        // The data source receives the flag set after toFlagsMap, not the raw set.
        return FeatureFlagDataSourceImpl(
            dataStore,
            logger,
            featureFlags.toFlagsMap()
        )
    }

    @Provides
    @Named("FeatureFlagsDataStore")
    fun providePreferencesDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> {
        // The delegate in SplitIOModuleKt returns one instance per process, so repeated calls
        // share one DataStore. DataStore does not allow two active instances for the same file.
        return context.featureFlagsDataStore
    }

    /**
     * Exposes FeatureFlagClientImpl under the FeatureFlagClient interface; the instance is
     * whatever DI builds for the impl type.
     */
    @Provides
    fun provideFeatureFlagClient(impl: FeatureFlagClientImpl): FeatureFlagClient {
        return impl
    }

    companion object {
        /**
         * Debug lines are tagged with the name of Feature.FeatureFlags, just as the statsig
         * classes tag theirs with Feature.Experiments.
         */
        private val TAG = Feature.FeatureFlags.name
    }
}
