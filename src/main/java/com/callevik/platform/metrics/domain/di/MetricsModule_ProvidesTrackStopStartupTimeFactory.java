/*
 * Supplies TrackStopStartupTime instances by giving a StartupDataSource from a Provider to
 * MetricsModule.providesTrackStopStartupTime. The constructor and create keep only the module and
 * the provider. The data source is resolved afresh inside each get(), and the static helper throws
 * if the module yields null.
 */
package com.callevik.platform.metrics.domain.di;

import com.callevik.platform.metrics.domain.usecase.StartupDataSource;
import com.callevik.platform.metrics.domain.usecase.startup.TrackStopStartupTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetricsModule_ProvidesTrackStopStartupTimeFactory implements Factory<TrackStopStartupTime> {
  private final MetricsModule module;

  private final Provider<StartupDataSource> startupDataStoreProvider;

  public MetricsModule_ProvidesTrackStopStartupTimeFactory(MetricsModule module,
      Provider<StartupDataSource> startupDataStoreProvider) {
    this.module = module;
    this.startupDataStoreProvider = startupDataStoreProvider;
  }

  @Override
  public TrackStopStartupTime get() {
    // Resolution of the data source happens per request, not at factory construction.
    return providesTrackStopStartupTime(module, startupDataStoreProvider.get());
  }

  public static MetricsModule_ProvidesTrackStopStartupTimeFactory create(MetricsModule module,
      Provider<StartupDataSource> startupDataStoreProvider) {
    return new MetricsModule_ProvidesTrackStopStartupTimeFactory(module, startupDataStoreProvider);
  }

  public static TrackStopStartupTime providesTrackStopStartupTime(MetricsModule instance,
      StartupDataSource dataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackStopStartupTime(dataSource));
  }
}
