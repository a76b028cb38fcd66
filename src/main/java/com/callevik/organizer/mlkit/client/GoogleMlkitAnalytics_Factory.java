/*
 * Builds a GoogleMlkitAnalytics around an Analytics value. get() takes that value from the held
 * provider each time and passes it to the static newInstance, which calls the constructor.
 */
package com.callevik.organizer.mlkit.client;

import com.callevik.android.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleMlkitAnalytics_Factory implements Factory<GoogleMlkitAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public GoogleMlkitAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GoogleMlkitAnalytics get() {
    // Each call yields a new wrapper object; whether the Analytics inside is shared depends on the
    // provider.
    return newInstance(analyticsProvider.get());
  }

  public static GoogleMlkitAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new GoogleMlkitAnalytics_Factory(analyticsProvider);
  }

  public static GoogleMlkitAnalytics newInstance(Analytics analytics) {
    return new GoogleMlkitAnalytics(analytics);
  }
}
