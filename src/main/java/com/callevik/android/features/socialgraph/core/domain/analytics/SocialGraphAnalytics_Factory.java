/*
 * Dagger factory that builds a SocialGraphAnalytics. get() pulls an Analytics from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.callevik.android.features.socialgraph.core.domain.analytics;

import com.callevik.android.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialGraphAnalytics_Factory implements Factory<SocialGraphAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public SocialGraphAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SocialGraphAnalytics get() {
    // The provider is asked again on each call, and newInstance always uses new, so every get()
    // returns a distinct SocialGraphAnalytics.
    return newInstance(analyticsProvider.get());
  }

  public static SocialGraphAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new SocialGraphAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static entry point that needs no provider, for callers that already hold an Analytics.
   */
  public static SocialGraphAnalytics newInstance(Analytics analytics) {
    return new SocialGraphAnalytics(analytics);
  }
}
