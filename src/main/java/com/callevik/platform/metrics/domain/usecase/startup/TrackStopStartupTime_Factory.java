/*
 * Builds TrackStopStartupTime by calling its constructor with a StartupDataSource from a Provider.
 * The data source is resolved inside each get(), and newInstance constructs a fresh object on
 * every call.
 */
package com.callevik.platform.metrics.domain.usecase.startup;

import com.callevik.platform.metrics.domain.usecase.StartupDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackStopStartupTime_Factory implements Factory<TrackStopStartupTime> {
  private final Provider<StartupDataSource> dataSourceProvider;

  public TrackStopStartupTime_Factory(Provider<StartupDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TrackStopStartupTime get() {
    return newInstance(dataSourceProvider.get());
  }

  public static TrackStopStartupTime_Factory create(
      Provider<StartupDataSource> dataSourceProvider) {
    return new TrackStopStartupTime_Factory(dataSourceProvider);
  }

  // Direct construction path for callers holding a StartupDataSource; the argument is passed
  // through without a null check.
  public static TrackStopStartupTime newInstance(StartupDataSource dataSource) {
    return new TrackStopStartupTime(dataSource);
  }
}
