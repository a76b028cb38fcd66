/*
 * Builds the Develytics binding from a LogDevelytics and a DevelyticsDatadog, which
 * DevelyticsModule.provideDevelytics combines into the single Develytics consumers receive. Both
 * providers are stored at construction and resolved only inside get(), once per call. create and
 * the static provideDevelytics mirror the constructor and get() for callers that need one or the
 * other.
 */
package com.callevik.android.shared.bindings.analytics;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.integrations.datadog.DevelyticsDatadog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevelyticsModule_ProvideDevelyticsFactory implements Factory<Develytics> {
  private final DevelyticsModule module;

  private final Provider<LogDevelytics> logDevelyticsProvider;

  private final Provider<DevelyticsDatadog> datadogDevelyticsProvider;

  public DevelyticsModule_ProvideDevelyticsFactory(DevelyticsModule module,
      Provider<LogDevelytics> logDevelyticsProvider,
      Provider<DevelyticsDatadog> datadogDevelyticsProvider) {
    this.module = module;
    this.logDevelyticsProvider = logDevelyticsProvider;
    this.datadogDevelyticsProvider = datadogDevelyticsProvider;
  }

  @Override
  public Develytics get() {
    // LogDevelytics is fetched before the Datadog instance because arguments evaluate left to
    // right.
    return provideDevelytics(module, logDevelyticsProvider.get(), datadogDevelyticsProvider.get());
  }

  public static DevelyticsModule_ProvideDevelyticsFactory create(DevelyticsModule module,
      Provider<LogDevelytics> logDevelyticsProvider,
      Provider<DevelyticsDatadog> datadogDevelyticsProvider) {
    return new DevelyticsModule_ProvideDevelyticsFactory(module, logDevelyticsProvider, datadogDevelyticsProvider);
  }

  public static Develytics provideDevelytics(DevelyticsModule module,
      LogDevelytics logDevelytics, DevelyticsDatadog datadogDevelytics) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideDevelytics(logDevelytics, datadogDevelytics));
  }
}
