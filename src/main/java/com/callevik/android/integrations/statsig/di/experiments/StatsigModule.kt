/*
 * Dagger module that wires the Statsig-backed experiment stack. The SDK object and a
 * StatsigWrapperImpl over it feed ExperimentsClientStatsig, which in turn backs the GetExperiment
 * and ExperimentLogger use cases. StartStatsig is built separately from the same Statsig object
 * plus the API key. Every binding except the API key is a singleton, so all consumers share one
 * client and one wrapper.
 */
package com.callevik.android.integrations.statsig.di.experiments

import android.app.Application
import android.content.Context
import com.callevik.android.analytics.Develytics
import com.callevik.android.configuration.di.ObserveCurrentUserId
import com.callevik.android.configuration.experiment.ExperimentClient
import com.callevik.android.configuration.experiment.usecase.ExperimentLogger
import com.callevik.android.configuration.experiment.usecase.GetExperiment
import com.callevik.android.configuration.experiment.usecase.ObserveExperimentClientInitializationStatus
import com.callevik.android.configuration.experiment.usecase.StartExperimentsClient
import com.callevik.android.integrations.statsig.ExperimentLoggerStatsig
import com.callevik.android.integrations.statsig.ExperimentsClientStatsig
import com.callevik.android.integrations.statsig.GetExperimentClient
import com.callevik.android.integrations.statsig.R
import com.callevik.android.integrations.statsig.StartStatsig
import com.callevik.android.integrations.statsig.StatsigWrapper
import com.callevik.android.integrations.statsig.StatsigWrapperImpl
import com.callevik.android.integrations.statsig.initializationStatus
import com.callevik.android.integrations.statsig.usecase.GetAppVersionName
import com.callevik.android.integrations.statsig.usecase.GetExtraParams
import com.callevik.android.integrations.statsig.usecase.GetIsAlphaOrReleaseBuild
import com.callevik.platform.logger.Logger
import com.statsig.androidsdk.Statsig
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
class StatsigModule {

    /**
     * Bound to the StartExperimentsClient use case; it shares the singleton Statsig object and the
     * application scope with the wrapper below.
     */
    @Singleton
    @Provides
    fun provideStartStatsig(
        @Named("application") appScope: CoroutineScope,
        @Named("statsig_api_key") statsigApiKey: String,
        statsig: Statsig,
        application: Application,
        observeCurrentUserId: ObserveCurrentUserId,
        logger: Logger
    ): StartExperimentsClient {
        return StartStatsig(
            application = application,
            appScope = appScope,
            statsigApiKey = statsigApiKey,
            statsig = statsig,
            observeCurrentUserId = observeCurrentUserId,
            logger = logger
        )
    }

    /**
     * Unscoped, so the key is re-read from string resources on each injection; the qualifier keeps
     * it apart from other String bindings.
     */
    @Named("statsig_api_key")
    @Provides
    fun provideStatsigApiKey(@ApplicationContext context: Context): String {
        return context.getString(R.string.statsig_api_key)
    }

    /**
     * GetExperiment goes through the ExperimentClient abstraction rather than the SDK, so it
     * depends on provideExperimentClient below.
     */
    @Singleton
    @Provides
    fun provideGetExperiment(experimentClient: ExperimentClient): GetExperiment =
        GetExperimentClient(
            experimentClient = experimentClient
        )

    /**
     * Statsig is a Kotlin object, so this returns that single instance; providing it lets classes
     * take it as a constructor dependency.
     */
    @Singleton
    @Provides
    fun provideStatsig(): Statsig = Statsig

    @Singleton
    @Provides
    fun provideStatsigWrapper(
        statsig: Statsig,
        observeCurrentUserId: ObserveCurrentUserId,
        @Named("application") applicationScope: CoroutineScope
    ): StatsigWrapper {
        // The application scope passed here is the one that runs the wrapper's user-property
        // updates.
        return StatsigWrapperImpl(statsig, observeCurrentUserId, applicationScope)
    }

    @Singleton
    @Provides
    fun provideExperimentLogger(
        experimentClient: ExperimentClient,
        logger: Logger
    ): ExperimentLogger {
        // Wraps the same singleton ExperimentClient, so logging and experiment reads share one
        // client.
        return ExperimentLoggerStatsig(
            experimentClient = experimentClient,
            logger = logger
        )
    }

    @Singleton
    @Provides
    fun provideExperimentClient(
        statsigWrapper: StatsigWrapper,
        develytics: Develytics,
        observeStatus: ObserveExperimentClientInitializationStatus,
        getIsAlphaOrReleaseBuild: GetIsAlphaOrReleaseBuild,
        logger: Logger,
        getExtraParams: GetExtraParams
    ): ExperimentClient {
        // Combines the wrapper with the initialization status, build check and extra parameters
        // bound in this module and elsewhere.
        return ExperimentsClientStatsig(
            develytics = develytics,
            statsigWrapper = statsigWrapper,
            observeStatus = observeStatus,
            getExtraParams = getExtraParams,
            getIsAlphaOrReleaseBuild = getIsAlphaOrReleaseBuild,
            logger = logger
        )
    }

    @Singleton
    @Provides
    fun provideExperimentClientInitializationStatus(
        statsig: Statsig
    ): ObserveExperimentClientInitializationStatus = object : ObserveExperimentClientInitializationStatus {
        // Each invoke reads the initializationStatus extension on the Statsig object at that
        // moment.
        override fun invoke() = statsig.initializationStatus
    }

    @Singleton
    @Provides
    fun provideGetIsAlphaOrReleaseBuild(): GetIsAlphaOrReleaseBuild = object : GetIsAlphaOrReleaseBuild {
        // Reports true for every build, so the client behaves as an alpha or release build
        // regardless of the actual variant.
        override fun invoke(): Boolean = true
    }

    @Singleton
    @Provides
    fun provideGetAppVersionName(): GetAppVersionName = object : GetAppVersionName {
        // Returns a fixed version string instead of reading the installed package's version.
        override fun invoke(): String = "10.45.0"
    }
}
