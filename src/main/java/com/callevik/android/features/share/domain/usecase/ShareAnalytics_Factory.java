/*
 * Provides ShareAnalytics to Dagger from a Provider of Analytics; the Analytics object is fetched
 * on every get() and passed to newInstance, which callers can also invoke directly with an
 * existing Analytics.
 */
package com.callevik.android.features.share.domain.usecase;

import com.callevik.android.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareAnalytics_Factory implements Factory<ShareAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ShareAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ShareAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static ShareAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ShareAnalytics_Factory(analyticsProvider);
  }

  public static ShareAnalytics newInstance(Analytics analytics) {
    return new ShareAnalytics(analytics);
  }
}
