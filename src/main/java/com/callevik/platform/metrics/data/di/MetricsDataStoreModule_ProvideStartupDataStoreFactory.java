/*
 * Obtains a StartupDataSource by calling MetricsDataStoreModule.provideStartupDataStore with a
 * Develytics from an injected provider. The module is held for the factory's lifetime, and get()
 * resolves Develytics and delegates to the static helper.
 */
package com.callevik.platform.metrics.data.di;

import com.callevik.android.analytics.Develytics;
import com.callevik.platform.metrics.domain.usecase.StartupDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MetricsDataStoreModule_ProvideStartupDataStoreFactory implements Factory<StartupDataSource> {
  private final MetricsDataStoreModule module;

  private final Provider<Develytics> develyticsProvider;

  public MetricsDataStoreModule_ProvideStartupDataStoreFactory(MetricsDataStoreModule module,
      Provider<Develytics> develyticsProvider) {
    this.module = module;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public StartupDataSource get() {
    // The declared result is the StartupDataSource interface, produced by a module method named
    // provideStartupDataStore.
    return provideStartupDataStore(module, develyticsProvider.get());
  }

  public static MetricsDataStoreModule_ProvideStartupDataStoreFactory create(
      MetricsDataStoreModule module,
      Provider<Develytics> develyticsProvider) {
    return new MetricsDataStoreModule_ProvideStartupDataStoreFactory(module, develyticsProvider);
  }

  public static StartupDataSource provideStartupDataStore(MetricsDataStoreModule instance,
      Develytics develytics) {
    // A null return from the module method triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStartupDataStore(develytics));
  }
}
