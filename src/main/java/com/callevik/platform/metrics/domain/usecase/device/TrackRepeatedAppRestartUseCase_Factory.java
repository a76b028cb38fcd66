/*
 * Builds TrackRepeatedAppRestartUseCase from three dependencies, an AppStartsDataSource, a
 * Develytics and a Logger, each taken from its own Provider. The constructor and create only store
 * the providers. Every get() resolves all three and passes them to newInstance, which invokes the
 * constructor, so each call yields a new object.
 */
package com.callevik.platform.metrics.domain.usecase.device;

import com.callevik.android.analytics.Develytics;
import com.callevik.platform.logger.Logger;
import com.callevik.platform.metrics.domain.AppStartsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackRepeatedAppRestartUseCase_Factory implements Factory<TrackRepeatedAppRestartUseCase> {
  private final Provider<AppStartsDataSource> deviceStartsDataSourceProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<Logger> loggerProvider;

  public TrackRepeatedAppRestartUseCase_Factory(
      Provider<AppStartsDataSource> deviceStartsDataSourceProvider,
      Provider<Develytics> develyticsProvider, Provider<Logger> loggerProvider) {
    this.deviceStartsDataSourceProvider = deviceStartsDataSourceProvider;
    this.develyticsProvider = develyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TrackRepeatedAppRestartUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in the order data
    // source, Develytics, logger; if one throws, the later ones are never called.
    return newInstance(deviceStartsDataSourceProvider.get(), develyticsProvider.get(), loggerProvider.get());
  }

  public static TrackRepeatedAppRestartUseCase_Factory create(
      Provider<AppStartsDataSource> deviceStartsDataSourceProvider,
      Provider<Develytics> develyticsProvider, Provider<Logger> loggerProvider) {
    return new TrackRepeatedAppRestartUseCase_Factory(deviceStartsDataSourceProvider, develyticsProvider, loggerProvider);
  }

  // Takes already-resolved dependencies in the constructor's parameter order, for callers that do
  // not go through Providers; no null checks are made.
  public static TrackRepeatedAppRestartUseCase newInstance(
      AppStartsDataSource deviceStartsDataSource, Develytics develytics, Logger logger) {
    return new TrackRepeatedAppRestartUseCase(deviceStartsDataSource, develytics, logger);
  }
}
