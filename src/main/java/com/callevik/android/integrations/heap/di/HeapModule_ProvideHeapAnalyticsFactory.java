/*
 * Supplies HeapAnalytics by delegating to a HeapModule method. The factory holds the module
 * instance plus providers for a HeapWrapper, an environment-id string and a Develytics. get()
 * resolves the three providers and passes them, together with the module, to provideHeapAnalytics,
 * which calls the module and rejects a null result.
 */
package com.callevik.android.integrations.heap.di;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.integrations.heap.HeapAnalytics;
import com.callevik.android.integrations.heap.HeapWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeapModule_ProvideHeapAnalyticsFactory implements Factory<HeapAnalytics> {
  /**
   * The module is held as a concrete instance rather than as a Provider, so every get() calls
   * provideHeapAnalytics on the same module object.
   */
  private final HeapModule module;

  private final Provider<HeapWrapper> heapWrapperProvider;

  private final Provider<String> heapEnvironmentIdProvider;

  private final Provider<Develytics> develyticsProvider;

  public HeapModule_ProvideHeapAnalyticsFactory(HeapModule module,
      Provider<HeapWrapper> heapWrapperProvider, Provider<String> heapEnvironmentIdProvider,
      Provider<Develytics> develyticsProvider) {
    this.module = module;
    this.heapWrapperProvider = heapWrapperProvider;
    this.heapEnvironmentIdProvider = heapEnvironmentIdProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public HeapAnalytics get() {
    return provideHeapAnalytics(module, heapWrapperProvider.get(), heapEnvironmentIdProvider.get(), develyticsProvider.get());
  }

  public static HeapModule_ProvideHeapAnalyticsFactory create(HeapModule module,
      Provider<HeapWrapper> heapWrapperProvider, Provider<String> heapEnvironmentIdProvider,
      Provider<Develytics> develyticsProvider) {
    return new HeapModule_ProvideHeapAnalyticsFactory(module, heapWrapperProvider, heapEnvironmentIdProvider, develyticsProvider);
  }

  public static HeapAnalytics provideHeapAnalytics(HeapModule instance, HeapWrapper heapWrapper,
      String heapEnvironmentId, Develytics develytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // factory never hands out a null HeapAnalytics.
    return Preconditions.checkNotNullFromProvides(instance.provideHeapAnalytics(heapWrapper, heapEnvironmentId, develytics));
  }
}
