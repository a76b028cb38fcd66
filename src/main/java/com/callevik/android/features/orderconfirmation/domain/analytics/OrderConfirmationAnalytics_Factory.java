/*
 * Builds OrderConfirmationAnalytics objects for Dagger from a Provider of Analytics, and looks
 * that dependency up only when get() is called, not when the factory is made.
 */
package com.callevik.android.features.orderconfirmation.domain.analytics;

import com.callevik.android.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderConfirmationAnalytics_Factory implements Factory<OrderConfirmationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public OrderConfirmationAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderConfirmationAnalytics get() {
    // Each call asks the provider again and constructs a new object, so whether Analytics is
    // shared depends on that provider.
    return newInstance(analyticsProvider.get());
  }

  public static OrderConfirmationAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new OrderConfirmationAnalytics_Factory(analyticsProvider);
  }

  public static OrderConfirmationAnalytics newInstance(Analytics analytics) {
    return new OrderConfirmationAnalytics(analytics);
  }
}
