/*
 * Builds TrackStartStartupTime by calling its constructor with a StartupDataSource from a
 * Provider. The data source is resolved inside each get(), and newInstance constructs a fresh
 * object on every call.
 */
package com.callevik.platform.metrics.domain.usecase.startup;

import com.callevik.platform.metrics.domain.usecase.StartupDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackStartStartupTime_Factory implements Factory<TrackStartStartupTime> {
  private final Provider<StartupDataSource> dataSourceProvider;

  public TrackStartStartupTime_Factory(Provider<StartupDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TrackStartStartupTime get() {
    return newInstance(dataSourceProvider.get());
  }

  public static TrackStartStartupTime_Factory create(
      Provider<StartupDataSource> dataSourceProvider) {
    return new TrackStartStartupTime_Factory(dataSourceProvider);
  }

  // Direct construction path for callers that already hold a StartupDataSource; the argument is
  // not checked for null.
  public static TrackStartStartupTime newInstance(StartupDataSource dataSource) {
    return new TrackStartStartupTime(dataSource);
  }
}
