/*
 * Creates an EventDetailAnalytics by calling its constructor with an Analytics and a Develytics
 * taken from two providers. No module is involved, so no null check on the result is needed: a
 * constructor call cannot produce null. Every get() builds a new EventDetailAnalytics.
 */
package com.callevik.android.features.eventdetail.domain.analytics;

import com.callevik.android.analytics.Analytics;
import com.callevik.android.analytics.Develytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDetailAnalytics_Factory implements Factory<EventDetailAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Develytics> develyticsProvider;

  public EventDetailAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Develytics> develyticsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public EventDetailAnalytics get() {
    // Analytics is obtained before Develytics, matching the constructor's parameter order.
    return newInstance(analyticsProvider.get(), develyticsProvider.get());
  }

  public static EventDetailAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Develytics> develyticsProvider) {
    return new EventDetailAnalytics_Factory(analyticsProvider, develyticsProvider);
  }

  public static EventDetailAnalytics newInstance(Analytics analytics, Develytics develytics) {
    return new EventDetailAnalytics(analytics, develytics);
  }
}
