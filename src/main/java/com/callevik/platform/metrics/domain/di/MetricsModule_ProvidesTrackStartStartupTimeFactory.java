/*
 * Supplies TrackStartStartupTime instances by handing a StartupDataSource from a Provider to
 * MetricsModule.providesTrackStartStartupTime. Creating the factory only records the module and
 * the provider. Each get() resolves the data source at that moment, and the static helper fails
 * with a NullPointerException if the module returns null.
 */
package com.callevik.platform.metrics.domain.di;

import com.callevik.platform.metrics.domain.usecase.StartupDataSource;
import com.callevik.platform.metrics.domain.usecase.startup.TrackStartStartupTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetricsModule_ProvidesTrackStartStartupTimeFactory implements Factory<TrackStartStartupTime> {
  private final MetricsModule module;

  private final Provider<StartupDataSource> startupDataStoreProvider;

  public MetricsModule_ProvidesTrackStartStartupTimeFactory(MetricsModule module,
      Provider<StartupDataSource> startupDataStoreProvider) {
    this.module = module;
    this.startupDataStoreProvider = startupDataStoreProvider;
  }

  @Override
  public TrackStartStartupTime get() {
    // The data source is requested from its provider on each call, so resolution is deferred until
    // an instance is needed.
    return providesTrackStartStartupTime(module, startupDataStoreProvider.get());
  }

  public static MetricsModule_ProvidesTrackStartStartupTimeFactory create(MetricsModule module,
      Provider<StartupDataSource> startupDataStoreProvider) {
    return new MetricsModule_ProvidesTrackStartStartupTimeFactory(module, startupDataStoreProvider);
  }

  public static TrackStartStartupTime providesTrackStartStartupTime(MetricsModule instance,
      StartupDataSource dataSource) {
    // A null from the module method is turned into a NullPointerException here, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackStartStartupTime(dataSource));
  }
}
