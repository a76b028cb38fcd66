/*
 * Supplies TrackRepeatedDeeplinks instances by passing a MetricsDataStore from a Provider to
 * MetricsModule.providesMetricsCompareAndSaveDeeplinks. The constructor and create only store the
 * module and the provider. The data store is resolved on each get() call, and the static helper
 * guards the module's return value against null before it reaches the caller.
 */
package com.callevik.platform.metrics.domain.di;

import com.callevik.platform.metrics.domain.MetricsDataStore;
import com.callevik.platform.metrics.domain.usecase.TrackRepeatedDeeplinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetricsModule_ProvidesMetricsCompareAndSaveDeeplinksFactory implements Factory<TrackRepeatedDeeplinks> {
  private final MetricsModule module;

  private final Provider<MetricsDataStore> metricsDataStoreProvider;

  public MetricsModule_ProvidesMetricsCompareAndSaveDeeplinksFactory(MetricsModule module,
      Provider<MetricsDataStore> metricsDataStoreProvider) {
    this.module = module;
    this.metricsDataStoreProvider = metricsDataStoreProvider;
  }

  @Override
  public TrackRepeatedDeeplinks get() {
    // The store is resolved inside get(), not in the constructor, so each request gets whatever
    // the provider yields at that moment.
    return providesMetricsCompareAndSaveDeeplinks(module, metricsDataStoreProvider.get());
  }

  public static MetricsModule_ProvidesMetricsCompareAndSaveDeeplinksFactory create(
      MetricsModule module, Provider<MetricsDataStore> metricsDataStoreProvider) {
    return new MetricsModule_ProvidesMetricsCompareAndSaveDeeplinksFactory(module, metricsDataStoreProvider);
  }

  public static TrackRepeatedDeeplinks providesMetricsCompareAndSaveDeeplinks(MetricsModule instance,
      MetricsDataStore dataSource) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesMetricsCompareAndSaveDeeplinks(dataSource));
  }
}
