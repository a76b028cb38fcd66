/*
 * Creates an OrganizerAnalytics from one stored Analytics provider. get() resolves the provider
 * and forwards the result to newInstance, which calls the constructor, so each get() returns a new
 * object.
 */
package com.callevik.organizer.analytics;

import com.callevik.android.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizerAnalytics_Factory implements Factory<OrganizerAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public OrganizerAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrganizerAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Only wraps the provider; the provider is not called here.
   */
  public static OrganizerAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new OrganizerAnalytics_Factory(analyticsProvider);
  }

  public static OrganizerAnalytics newInstance(Analytics analytics) {
    return new OrganizerAnalytics(analytics);
  }
}
