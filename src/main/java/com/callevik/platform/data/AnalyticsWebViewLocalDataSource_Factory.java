/*
 * Builds AnalyticsWebViewLocalDataSource objects for a Dagger graph: get() resolves a HeapWrapper
 * from the stored provider and passes it to newInstance, which calls the constructor directly.
 */
package com.callevik.platform.data;

import com.callevik.android.integrations.heap.HeapWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsWebViewLocalDataSource_Factory implements Factory<AnalyticsWebViewLocalDataSource> {
  private final Provider<HeapWrapper> heapWrapperProvider;

  public AnalyticsWebViewLocalDataSource_Factory(Provider<HeapWrapper> heapWrapperProvider) {
    this.heapWrapperProvider = heapWrapperProvider;
  }

  @Override
  public AnalyticsWebViewLocalDataSource get() {
    // Nothing is cached here, so every call asks the provider again and returns a new instance;
    // any sharing comes from how the provider is scoped.
    return newInstance(heapWrapperProvider.get());
  }

  public static AnalyticsWebViewLocalDataSource_Factory create(
      Provider<HeapWrapper> heapWrapperProvider) {
    return new AnalyticsWebViewLocalDataSource_Factory(heapWrapperProvider);
  }

  public static AnalyticsWebViewLocalDataSource newInstance(HeapWrapper heapWrapper) {
    return new AnalyticsWebViewLocalDataSource(heapWrapper);
  }
}
