/*
 * Produces the ExperimentClient by delegating to StatsigModule.provideExperimentClient with six
 * inputs: a StatsigWrapper, Develytics, an ObserveExperimentClientInitializationStatus use case, a
 * GetIsAlphaOrReleaseBuild check, a Logger and a GetExtraParams use case. The module instance is
 * stored directly, while the six collaborators are stored as Providers and resolved only when
 * get() runs. The static helper makes the module call and rejects a null return, so every path
 * that yields an ExperimentClient goes through that check.
 */
package com.callevik.android.integrations.statsig.di.experiments;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.configuration.experiment.ExperimentClient;
import com.callevik.android.configuration.experiment.usecase.ObserveExperimentClientInitializationStatus;
import com.callevik.android.integrations.statsig.StatsigWrapper;
import com.callevik.android.integrations.statsig.usecase.GetExtraParams;
import com.callevik.android.integrations.statsig.usecase.GetIsAlphaOrReleaseBuild;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatsigModule_ProvideExperimentClientFactory implements Factory<ExperimentClient> {
  private final StatsigModule module;

  private final Provider<StatsigWrapper> statsigWrapperProvider;

  private final Provider<Develytics> develyticsProvider;

  /**
   * The same ObserveExperimentClientInitializationStatus type is produced by
   * StatsigModule_ProvideExperimentClientInitializationStatusFactory in this package from the
   * Statsig object.
   */
  private final Provider<ObserveExperimentClientInitializationStatus> observeStatusProvider;

  private final Provider<GetIsAlphaOrReleaseBuild> getIsAlphaOrReleaseBuildProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Comes last in the constructor, create, get and the static helper, after the logger; any new
   * dependency must be added in the same position across all four.
   */
  private final Provider<GetExtraParams> getExtraParamsProvider;

  public StatsigModule_ProvideExperimentClientFactory(StatsigModule module,
      Provider<StatsigWrapper> statsigWrapperProvider, Provider<Develytics> develyticsProvider,
      Provider<ObserveExperimentClientInitializationStatus> observeStatusProvider,
      Provider<GetIsAlphaOrReleaseBuild> getIsAlphaOrReleaseBuildProvider,
      Provider<Logger> loggerProvider, Provider<GetExtraParams> getExtraParamsProvider) {
    this.module = module;
    this.statsigWrapperProvider = statsigWrapperProvider;
    this.develyticsProvider = develyticsProvider;
    this.observeStatusProvider = observeStatusProvider;
    this.getIsAlphaOrReleaseBuildProvider = getIsAlphaOrReleaseBuildProvider;
    this.loggerProvider = loggerProvider;
    this.getExtraParamsProvider = getExtraParamsProvider;
  }

  @Override
  public ExperimentClient get() {
    // Every call resolves the six providers in field order and asks the module for a new
    // ExperimentClient.
    return provideExperimentClient(module, statsigWrapperProvider.get(), develyticsProvider.get(), observeStatusProvider.get(), getIsAlphaOrReleaseBuildProvider.get(), loggerProvider.get(), getExtraParamsProvider.get());
  }

  public static StatsigModule_ProvideExperimentClientFactory create(StatsigModule module,
      Provider<StatsigWrapper> statsigWrapperProvider, Provider<Develytics> develyticsProvider,
      Provider<ObserveExperimentClientInitializationStatus> observeStatusProvider,
      Provider<GetIsAlphaOrReleaseBuild> getIsAlphaOrReleaseBuildProvider,
      Provider<Logger> loggerProvider, Provider<GetExtraParams> getExtraParamsProvider) {
    return new StatsigModule_ProvideExperimentClientFactory(module, statsigWrapperProvider, develyticsProvider, observeStatusProvider, getIsAlphaOrReleaseBuildProvider, loggerProvider, getExtraParamsProvider);
  }

  public static ExperimentClient provideExperimentClient(StatsigModule instance,
      StatsigWrapper statsigWrapper, Develytics develytics,
      ObserveExperimentClientInitializationStatus observeStatus,
      GetIsAlphaOrReleaseBuild getIsAlphaOrReleaseBuild, Logger logger, GetExtraParams getExtraParams) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so the null never reaches later code.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentClient(statsigWrapper, develytics, observeStatus, getIsAlphaOrReleaseBuild, logger, getExtraParams));
  }
}
