/*
 * Builds PushAttendee objects for Dagger by calling the PushAttendee constructor directly with a
 * Logger, an OrganizerEventSyncService and a Develytics. The factory instance keeps three
 * providers and resolves them on every get(). The static create() and newInstance() let callers
 * wire the factory, or build an object without one.
 */
package com.callevik.organizer.sync.barcodes.usecase;

import com.callevik.android.analytics.Develytics;
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PushAttendee_Factory implements Factory<PushAttendee> {
  private final Provider<Logger> loggerProvider;

  private final Provider<OrganizerEventSyncService> eventSyncServiceProvider;

  private final Provider<Develytics> develyticsProvider;

  public PushAttendee_Factory(Provider<Logger> loggerProvider,
      Provider<OrganizerEventSyncService> eventSyncServiceProvider,
      Provider<Develytics> develyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.eventSyncServiceProvider = eventSyncServiceProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public PushAttendee get() {
    // The providers are asked left to right, in argument order, and asked again on each call.
    // Because newInstance always uses new, every get() returns a separate PushAttendee.
    return newInstance(loggerProvider.get(), eventSyncServiceProvider.get(), develyticsProvider.get());
  }

  public static PushAttendee_Factory create(Provider<Logger> loggerProvider,
      Provider<OrganizerEventSyncService> eventSyncServiceProvider,
      Provider<Develytics> develyticsProvider) {
    return new PushAttendee_Factory(loggerProvider, eventSyncServiceProvider, develyticsProvider);
  }

  public static PushAttendee newInstance(Logger logger, OrganizerEventSyncService eventSyncService,
      Develytics develytics) {
    return new PushAttendee(logger, eventSyncService, develytics);
  }
}
