/*
 * Builds ExperimentLoggerStatsig objects from an ExperimentClient and a Logger, each read from its
 * Provider only when get() is called.
 */
package com.callevik.android.integrations.statsig;

import com.callevik.android.configuration.experiment.ExperimentClient;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentLoggerStatsig_Factory implements Factory<ExperimentLoggerStatsig> {
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<Logger> loggerProvider;

  public ExperimentLoggerStatsig_Factory(Provider<ExperimentClient> experimentClientProvider,
      Provider<Logger> loggerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ExperimentLoggerStatsig get() {
    // Every call creates a new ExperimentLoggerStatsig; nothing is cached here.
    return newInstance(experimentClientProvider.get(), loggerProvider.get());
  }

  public static ExperimentLoggerStatsig_Factory create(
      Provider<ExperimentClient> experimentClientProvider, Provider<Logger> loggerProvider) {
    return new ExperimentLoggerStatsig_Factory(experimentClientProvider, loggerProvider);
  }

  /**
   * Calls the constructor directly, so code that already holds both dependencies can skip the
   * providers; no null check is applied because a constructor cannot return null.
   */
  public static ExperimentLoggerStatsig newInstance(ExperimentClient experimentClient, Logger logger) {
    return new ExperimentLoggerStatsig(experimentClient, logger);
  }
}
