/*
 * Builds MonitorOrganizerInAnalytics objects from two stored providers. The constructor and create
 * only keep the providers and resolve nothing. get() asks each provider for a value,
 * GetCurrentOrganizerEvent first and then Analytics, and passes both to newInstance, which calls
 * the constructor.
 */
package com.callevik.organizer.analytics;

import com.callevik.android.analytics.Analytics;
import com.callevik.organizer.database.usecase.GetCurrentOrganizerEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitorOrganizerInAnalytics_Factory implements Factory<MonitorOrganizerInAnalytics> {
  private final Provider<GetCurrentOrganizerEvent> getCurrentOrganizerEventProvider;

  private final Provider<Analytics> analyticsProvider;

  public MonitorOrganizerInAnalytics_Factory(
      Provider<GetCurrentOrganizerEvent> getCurrentOrganizerEventProvider,
      Provider<Analytics> analyticsProvider) {
    this.getCurrentOrganizerEventProvider = getCurrentOrganizerEventProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MonitorOrganizerInAnalytics get() {
    // Both providers are called on each get() and newInstance always constructs, so every call
    // returns a new MonitorOrganizerInAnalytics. If either provider throws, no object is built.
    return newInstance(getCurrentOrganizerEventProvider.get(), analyticsProvider.get());
  }

  public static MonitorOrganizerInAnalytics_Factory create(
      Provider<GetCurrentOrganizerEvent> getCurrentOrganizerEventProvider,
      Provider<Analytics> analyticsProvider) {
    return new MonitorOrganizerInAnalytics_Factory(getCurrentOrganizerEventProvider, analyticsProvider);
  }

  /**
   * Callers that already hold both dependencies can use this without any providers.
   */
  public static MonitorOrganizerInAnalytics newInstance(
      GetCurrentOrganizerEvent getCurrentOrganizerEvent, Analytics analytics) {
    return new MonitorOrganizerInAnalytics(getCurrentOrganizerEvent, analytics);
  }
}
