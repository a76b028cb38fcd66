/*
 * Supplies the CrashLogStrategy binding: it takes a Develytics from its provider and lets
 * CrashLogAdapterModule.provideCrashLogAdapterAdapter turn it into the strategy. Construction only
 * stores references. The Develytics is first requested when get() runs, and again on each later
 * call.
 */
package com.callevik.android.shared.bindings.analytics;

import com.callevik.android.analytics.Develytics;
import com.callevik.shared.log.CrashLogStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashLogAdapterModule_ProvideCrashLogAdapterAdapterFactory implements Factory<CrashLogStrategy> {
  private final CrashLogAdapterModule module;

  private final Provider<Develytics> develyticsProvider;

  public CrashLogAdapterModule_ProvideCrashLogAdapterAdapterFactory(CrashLogAdapterModule module,
      Provider<Develytics> develyticsProvider) {
    this.module = module;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public CrashLogStrategy get() {
    return provideCrashLogAdapterAdapter(module, develyticsProvider.get());
  }

  public static CrashLogAdapterModule_ProvideCrashLogAdapterAdapterFactory create(
      CrashLogAdapterModule module, Provider<Develytics> develyticsProvider) {
    return new CrashLogAdapterModule_ProvideCrashLogAdapterAdapterFactory(module, develyticsProvider);
  }

  public static CrashLogStrategy provideCrashLogAdapterAdapter(CrashLogAdapterModule module,
      Develytics develytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null strategy is handed out through this factory.
    return Preconditions.checkNotNullFromProvides(module.provideCrashLogAdapterAdapter(develytics));
  }
}
