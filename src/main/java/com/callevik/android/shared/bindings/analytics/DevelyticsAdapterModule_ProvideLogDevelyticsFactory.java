/*
 * Supplies LogDevelytics by giving a Logger from logProvider to
 * DevelyticsAdapterModule.provideLogDevelytics. get() resolves the Logger on each call, and the
 * static provideLogDevelytics lets callers that already hold a Logger skip the Provider.
 */
package com.callevik.android.shared.bindings.analytics;

import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevelyticsAdapterModule_ProvideLogDevelyticsFactory implements Factory<LogDevelytics> {
  private final DevelyticsAdapterModule module;

  private final Provider<Logger> logProvider;

  public DevelyticsAdapterModule_ProvideLogDevelyticsFactory(DevelyticsAdapterModule module,
      Provider<Logger> logProvider) {
    this.module = module;
    this.logProvider = logProvider;
  }

  @Override
  public LogDevelytics get() {
    return provideLogDevelytics(module, logProvider.get());
  }

  public static DevelyticsAdapterModule_ProvideLogDevelyticsFactory create(
      DevelyticsAdapterModule module, Provider<Logger> logProvider) {
    return new DevelyticsAdapterModule_ProvideLogDevelyticsFactory(module, logProvider);
  }

  public static LogDevelytics provideLogDevelytics(DevelyticsAdapterModule module, Logger log) {
    // Throws a NullPointerException if the module returns null, so no null LogDevelytics is
    // injected through this factory.
    return Preconditions.checkNotNullFromProvides(module.provideLogDevelytics(log));
  }
}
