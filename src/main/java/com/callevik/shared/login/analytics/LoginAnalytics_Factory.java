/*
 * Supplies LoginAnalytics to Dagger. get resolves an Analytics and then an ExperimentLogger from
 * the stored providers and passes both to newInstance, which calls the constructor. Each get call
 * resolves both providers again and builds a new object, because nothing here caches it.
 */
package com.callevik.shared.login.analytics;

import com.callevik.android.analytics.Analytics;
import com.callevik.android.configuration.experiment.usecase.ExperimentLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAnalytics_Factory implements Factory<LoginAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ExperimentLogger> experimentLoggerProvider;

  public LoginAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<ExperimentLogger> experimentLoggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.experimentLoggerProvider = experimentLoggerProvider;
  }

  @Override
  public LoginAnalytics get() {
    return newInstance(analyticsProvider.get(), experimentLoggerProvider.get());
  }

  public static LoginAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<ExperimentLogger> experimentLoggerProvider) {
    return new LoginAnalytics_Factory(analyticsProvider, experimentLoggerProvider);
  }

  /**
   * Builds a LoginAnalytics from ready values, with no Provider involved.
   */
  public static LoginAnalytics newInstance(Analytics analytics,
      ExperimentLogger experimentLogger) {
    return new LoginAnalytics(analytics, experimentLogger);
  }
}
