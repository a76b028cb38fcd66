/*
 * Provides the Analytics binding by combining a HeapAnalytics and a LogAnalyticsAdapter through
 * AnalyticsModule.provideAnalytics. get() resolves both providers per call and hands them to the
 * static provideAnalytics, which callers holding both objects may invoke directly. create only
 * stores the module and the two providers.
 */
package com.callevik.android.shared.bindings.analytics;

import com.callevik.android.analytics.Analytics;
import com.callevik.android.integrations.heap.HeapAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<HeapAnalytics> heapAnalyticsProvider;

  private final Provider<LogAnalyticsAdapter> logAnalyticsAdapterProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module,
      Provider<HeapAnalytics> heapAnalyticsProvider,
      Provider<LogAnalyticsAdapter> logAnalyticsAdapterProvider) {
    this.module = module;
    this.heapAnalyticsProvider = heapAnalyticsProvider;
    this.logAnalyticsAdapterProvider = logAnalyticsAdapterProvider;
  }

  @Override
  public Analytics get() {
    // HeapAnalytics is requested first, then the log adapter, following Java's left-to-right
    // argument order.
    return provideAnalytics(module, heapAnalyticsProvider.get(), logAnalyticsAdapterProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(AnalyticsModule module,
      Provider<HeapAnalytics> heapAnalyticsProvider,
      Provider<LogAnalyticsAdapter> logAnalyticsAdapterProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module, heapAnalyticsProvider, logAnalyticsAdapterProvider);
  }

  public static Analytics provideAnalytics(AnalyticsModule module, HeapAnalytics heapAnalytics,
      LogAnalyticsAdapter logAnalyticsAdapter) {
    // A null Analytics from the module raises a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideAnalytics(heapAnalytics, logAnalyticsAdapter));
  }
}
