/*
 * Supplies the AnalyticsWebViewRepository binding through the module's providesAnalyticsWebview
 * method. get() resolves a HeapWrapper, then the static helper calls the module with it and
 * rejects a null result, so this binding never yields null.
 */
package com.callevik.platform.data.di;

import com.callevik.android.integrations.heap.HeapWrapper;
import com.callevik.platform.domain.model.AnalyticsWebViewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsWebViewDataSourceModule_ProvidesAnalyticsWebviewFactory implements Factory<AnalyticsWebViewRepository> {
  private final AnalyticsWebViewDataSourceModule module;

  private final Provider<HeapWrapper> heapWrapperProvider;

  public AnalyticsWebViewDataSourceModule_ProvidesAnalyticsWebviewFactory(
      AnalyticsWebViewDataSourceModule module, Provider<HeapWrapper> heapWrapperProvider) {
    this.module = module;
    this.heapWrapperProvider = heapWrapperProvider;
  }

  @Override
  public AnalyticsWebViewRepository get() {
    // The module method runs again on each call, so sharing one repository depends on what that
    // method returns.
    return providesAnalyticsWebview(module, heapWrapperProvider.get());
  }

  public static AnalyticsWebViewDataSourceModule_ProvidesAnalyticsWebviewFactory create(
      AnalyticsWebViewDataSourceModule module, Provider<HeapWrapper> heapWrapperProvider) {
    return new AnalyticsWebViewDataSourceModule_ProvidesAnalyticsWebviewFactory(module, heapWrapperProvider);
  }

  public static AnalyticsWebViewRepository providesAnalyticsWebview(
      AnalyticsWebViewDataSourceModule instance, HeapWrapper heapWrapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so the failure happens here rather than later where the value is used.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsWebview(heapWrapper));
  }
}
