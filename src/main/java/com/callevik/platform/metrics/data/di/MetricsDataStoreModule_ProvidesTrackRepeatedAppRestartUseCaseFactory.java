/*
 * Obtains a TrackRepeatedAppRestart by calling
 * MetricsDataStoreModule.providesTrackRepeatedAppRestartUseCase with an AppStartsDataSource, a
 * Develytics and a Logger, each from its own injected provider. The module instance is fixed at
 * construction, and get() resolves all three providers on every call. The static helper then
 * passes the results to the module method and rejects a null result.
 */
package com.callevik.platform.metrics.data.di;

import com.callevik.android.analytics.Develytics;
import com.callevik.platform.logger.Logger;
import com.callevik.platform.metrics.domain.AppStartsDataSource;
import com.callevik.platform.metrics.domain.usecase.device.TrackRepeatedAppRestart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MetricsDataStoreModule_ProvidesTrackRepeatedAppRestartUseCaseFactory implements Factory<TrackRepeatedAppRestart> {
  private final MetricsDataStoreModule module;

  /**
   * Typed as AppStartsDataSource, although the field and parameter are named
   * deviceStartsDataSource throughout.
   */
  private final Provider<AppStartsDataSource> deviceStartsDataSourceProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<Logger> loggerProvider;

  public MetricsDataStoreModule_ProvidesTrackRepeatedAppRestartUseCaseFactory(
      MetricsDataStoreModule module,
      Provider<AppStartsDataSource> deviceStartsDataSourceProvider,
      Provider<Develytics> develyticsProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.deviceStartsDataSourceProvider = deviceStartsDataSourceProvider;
    this.develyticsProvider = develyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TrackRepeatedAppRestart get() {
    // Providers are resolved left to right: data source, then Develytics, then Logger. A provider
    // that throws stops the later ones from being asked.
    return providesTrackRepeatedAppRestartUseCase(module, deviceStartsDataSourceProvider.get(), develyticsProvider.get(), loggerProvider.get());
  }

  public static MetricsDataStoreModule_ProvidesTrackRepeatedAppRestartUseCaseFactory create(
      MetricsDataStoreModule module,
      Provider<AppStartsDataSource> deviceStartsDataSourceProvider,
      Provider<Develytics> develyticsProvider, Provider<Logger> loggerProvider) {
    // Argument order must match the constructor: module, data source, Develytics, Logger.
    return new MetricsDataStoreModule_ProvidesTrackRepeatedAppRestartUseCaseFactory(module, deviceStartsDataSourceProvider, develyticsProvider, loggerProvider);
  }

  public static TrackRepeatedAppRestart providesTrackRepeatedAppRestartUseCase(
      MetricsDataStoreModule instance, AppStartsDataSource deviceStartsDataSource,
      Develytics develytics, Logger logger) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing use case is reported at this binding rather than where it is first invoked.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackRepeatedAppRestartUseCase(deviceStartsDataSource, develytics, logger));
  }
}
