/*
 * Constructs SetWebViewToHeap by calling its constructor directly, with no module, from an
 * AnalyticsWebViewRepository, a Develytics and a GetWebHost. No null check is applied, because a
 * constructor call cannot return null.
 */
package com.callevik.platform.domain.usecase;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.configuration.environment.usecase.GetWebHost;
import com.callevik.platform.domain.model.AnalyticsWebViewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetWebViewToHeap_Factory implements Factory<SetWebViewToHeap> {
  private final Provider<AnalyticsWebViewRepository> analyticsWebViewRepositoryProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<GetWebHost> getWebHostProvider;

  public SetWebViewToHeap_Factory(
      Provider<AnalyticsWebViewRepository> analyticsWebViewRepositoryProvider,
      Provider<Develytics> develyticsProvider, Provider<GetWebHost> getWebHostProvider) {
    this.analyticsWebViewRepositoryProvider = analyticsWebViewRepositoryProvider;
    this.develyticsProvider = develyticsProvider;
    this.getWebHostProvider = getWebHostProvider;
  }

  @Override
  public SetWebViewToHeap get() {
    // Each call resolves all three providers in argument order and builds a new SetWebViewToHeap.
    // Shared instances arise only if the providers themselves hand back shared values.
    return newInstance(analyticsWebViewRepositoryProvider.get(), develyticsProvider.get(), getWebHostProvider.get());
  }

  public static SetWebViewToHeap_Factory create(
      Provider<AnalyticsWebViewRepository> analyticsWebViewRepositoryProvider,
      Provider<Develytics> develyticsProvider, Provider<GetWebHost> getWebHostProvider) {
    return new SetWebViewToHeap_Factory(analyticsWebViewRepositoryProvider, develyticsProvider, getWebHostProvider);
  }

  /**
   * Takes dependencies that are already resolved, so the use case can be built from plain values
   * without going through providers.
   */
  public static SetWebViewToHeap newInstance(AnalyticsWebViewRepository analyticsWebViewRepository,
      Develytics develytics, GetWebHost getWebHost) {
    return new SetWebViewToHeap(analyticsWebViewRepository, develytics, getWebHost);
  }
}
