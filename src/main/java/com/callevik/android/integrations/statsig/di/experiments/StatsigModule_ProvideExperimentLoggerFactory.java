/*
 * Supplies the ExperimentLogger through StatsigModule.provideExperimentLogger, passing it an
 * ExperimentClient and a Logger fetched from Providers when get() runs. The static helper makes
 * the module call and guards its result against null.
 */
package com.callevik.android.integrations.statsig.di.experiments;

import com.callevik.android.configuration.experiment.ExperimentClient;
import com.callevik.android.configuration.experiment.usecase.ExperimentLogger;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatsigModule_ProvideExperimentLoggerFactory implements Factory<ExperimentLogger> {
  private final StatsigModule module;

  /**
   * This provider is queried on every get() of the factory, so building a logger also triggers
   * whatever work producing an ExperimentClient requires.
   */
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<Logger> loggerProvider;

  public StatsigModule_ProvideExperimentLoggerFactory(StatsigModule module,
      Provider<ExperimentClient> experimentClientProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.experimentClientProvider = experimentClientProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ExperimentLogger get() {
    // Resolves the client before the logger, matching the module method's parameter order.
    return provideExperimentLogger(module, experimentClientProvider.get(), loggerProvider.get());
  }

  public static StatsigModule_ProvideExperimentLoggerFactory create(StatsigModule module,
      Provider<ExperimentClient> experimentClientProvider, Provider<Logger> loggerProvider) {
    return new StatsigModule_ProvideExperimentLoggerFactory(module, experimentClientProvider, loggerProvider);
  }

  public static ExperimentLogger provideExperimentLogger(StatsigModule instance,
      ExperimentClient experimentClient, Logger logger) {
    // A null from the module becomes a NullPointerException here rather than a null
    // ExperimentLogger.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentLogger(experimentClient, logger));
  }
}
