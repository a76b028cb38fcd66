/*
 * Adapts AttendeeModule.providePushAttendee to Dagger's Factory interface so the graph can obtain
 * a PushAttendee through the module. It takes the same Logger, OrganizerEventSyncService and
 * Develytics inputs as PushAttendee_Factory. Unlike that factory, it routes construction through
 * the module method, so whatever that method does with the inputs applies to every PushAttendee
 * built here.
 */
package com.callevik.organizer.sync.di;

import com.callevik.android.analytics.Develytics;
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService;
import com.callevik.organizer.sync.barcodes.usecase.PushAttendee;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AttendeeModule_ProvidePushAttendeeFactory implements Factory<PushAttendee> {
  private final AttendeeModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrganizerEventSyncService> eventSyncServiceProvider;

  private final Provider<Develytics> develyticsProvider;

  public AttendeeModule_ProvidePushAttendeeFactory(AttendeeModule module,
      Provider<Logger> loggerProvider, Provider<OrganizerEventSyncService> eventSyncServiceProvider,
      Provider<Develytics> develyticsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.eventSyncServiceProvider = eventSyncServiceProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public PushAttendee get() {
    // Each call resolves all three providers again, in order, and builds through the module; this
    // factory stores no result.
    return providePushAttendee(module, loggerProvider.get(), eventSyncServiceProvider.get(), develyticsProvider.get());
  }

  public static AttendeeModule_ProvidePushAttendeeFactory create(AttendeeModule module,
      Provider<Logger> loggerProvider, Provider<OrganizerEventSyncService> eventSyncServiceProvider,
      Provider<Develytics> develyticsProvider) {
    return new AttendeeModule_ProvidePushAttendeeFactory(module, loggerProvider, eventSyncServiceProvider, develyticsProvider);
  }

  public static PushAttendee providePushAttendee(AttendeeModule instance, Logger logger,
      OrganizerEventSyncService eventSyncService, Develytics develytics) {
    // The module's return value is checked for null, and a NullPointerException is thrown in that
    // case, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePushAttendee(logger, eventSyncService, develytics));
  }
}
