/*
 * Supplies SetWebViewToHeap through AnalyticsWebViewModule's providesSetWebViewToHeap, which takes
 * a repository, a Develytics instance and a GetWebHost use case. get() pulls all three from their
 * providers and passes them, with the module, to the static helper, which forwards them and throws
 * on a null result. The static create and helper methods let callers build the factory or the
 * value without an existing factory instance.
 */
package com.callevik.platform.domain.di;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.configuration.environment.usecase.GetWebHost;
import com.callevik.platform.domain.model.AnalyticsWebViewRepository;
import com.callevik.platform.domain.usecase.SetWebViewToHeap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsWebViewModule_ProvidesSetWebViewToHeapFactory implements Factory<SetWebViewToHeap> {
  /**
   * The module instance that does the actual construction is held for the factory's lifetime and
   * reused on each get().
   */
  private final AnalyticsWebViewModule module;

  private final Provider<AnalyticsWebViewRepository> analyticsWebViewRepositoryProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<GetWebHost> getWebHostProvider;

  public AnalyticsWebViewModule_ProvidesSetWebViewToHeapFactory(AnalyticsWebViewModule module,
      Provider<AnalyticsWebViewRepository> analyticsWebViewRepositoryProvider,
      Provider<Develytics> develyticsProvider, Provider<GetWebHost> getWebHostProvider) {
    this.module = module;
    this.analyticsWebViewRepositoryProvider = analyticsWebViewRepositoryProvider;
    this.develyticsProvider = develyticsProvider;
    this.getWebHostProvider = getWebHostProvider;
  }

  @Override
  public SetWebViewToHeap get() {
    // Providers are resolved left to right, repository first, on every call. An exception from any
    // of them stops the call before the module runs.
    return providesSetWebViewToHeap(module, analyticsWebViewRepositoryProvider.get(), develyticsProvider.get(), getWebHostProvider.get());
  }

  public static AnalyticsWebViewModule_ProvidesSetWebViewToHeapFactory create(
      AnalyticsWebViewModule module,
      Provider<AnalyticsWebViewRepository> analyticsWebViewRepositoryProvider,
      Provider<Develytics> develyticsProvider, Provider<GetWebHost> getWebHostProvider) {
    return new AnalyticsWebViewModule_ProvidesSetWebViewToHeapFactory(module, analyticsWebViewRepositoryProvider, develyticsProvider, getWebHostProvider);
  }

  public static SetWebViewToHeap providesSetWebViewToHeap(AnalyticsWebViewModule instance,
      AnalyticsWebViewRepository repository, Develytics develytics, GetWebHost getWebHost) {
    return Preconditions.checkNotNullFromProvides(instance.providesSetWebViewToHeap(repository, develytics, getWebHost));
  }
}
