/*
 * Builds StripeM2Analytics objects for injection: get resolves an Analytics from the held provider
 * and passes it to newInstance, which calls the constructor, while create only wraps a provider.
 */
package com.callevik.features.stripe_reader_m2.ui.analytics;

import com.callevik.android.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StripeM2Analytics_Factory implements Factory<StripeM2Analytics> {
  private final Provider<Analytics> analyticsProvider;

  public StripeM2Analytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StripeM2Analytics get() {
    // A new StripeM2Analytics is built on every call, even when the provider returns the same
    // Analytics.
    return newInstance(analyticsProvider.get());
  }

  public static StripeM2Analytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new StripeM2Analytics_Factory(analyticsProvider);
  }

  public static StripeM2Analytics newInstance(Analytics analytics) {
    return new StripeM2Analytics(analytics);
  }
}
