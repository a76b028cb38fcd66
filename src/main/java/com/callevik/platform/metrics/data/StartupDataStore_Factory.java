/*
 * Builds StartupDataStore objects for Dagger from a Develytics instance held behind an injected
 * Provider. get() resolves it and forwards it to newInstance.
 */
package com.callevik.platform.metrics.data;

import com.callevik.android.analytics.Develytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartupDataStore_Factory implements Factory<StartupDataStore> {
  private final Provider<Develytics> develyticsProvider;

  public StartupDataStore_Factory(Provider<Develytics> develyticsProvider) {
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public StartupDataStore get() {
    // The provider is consulted on every get(), not cached here.
    return newInstance(develyticsProvider.get());
  }

  public static StartupDataStore_Factory create(Provider<Develytics> develyticsProvider) {
    return new StartupDataStore_Factory(develyticsProvider);
  }

  public static StartupDataStore newInstance(Develytics develytics) {
    return new StartupDataStore(develytics);
  }
}
