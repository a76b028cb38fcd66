/*
 * Creates OrderConfirmationAnalytics instances by passing the single Analytics dependency from its
 * provider into the constructor.
 */
package com.callevik.android.features.orderconfirmation.domain;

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
    // A new OrderConfirmationAnalytics is built on each get. Any sharing of the Analytics object
    // comes from how its provider is scoped.
    return newInstance(analyticsProvider.get());
  }

  public static OrderConfirmationAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new OrderConfirmationAnalytics_Factory(analyticsProvider);
  }

  public static OrderConfirmationAnalytics newInstance(Analytics analytics) {
    return new OrderConfirmationAnalytics(analytics);
  }
}
