/*
 * Adapts AttendeeModule.provideLikeEvent to Dagger's Factory interface and yields a PullAttendee.
 * get() resolves a Context, a Logger, an InsertAttendee, an OrganizerEventSyncService and a
 * Develytics. It hands them with the module to the static provideLikeEvent(), which delegates to
 * the module and rejects a null result. The InsertAttendee input is the type that
 * AttendeeModule_ProvideInsertAttendeeFactory builds, so resolving a PullAttendee also resolves an
 * InsertAttendee.
 */
package com.callevik.organizer.sync.di;

import android.content.Context;

import com.callevik.android.analytics.Develytics;
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService;
import com.callevik.organizer.sync.barcodes.usecase.InsertAttendee;
import com.callevik.organizer.sync.barcodes.usecase.PullAttendee;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AttendeeModule_ProvideLikeEventFactory implements Factory<PullAttendee> {
  private final AttendeeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  // This provider is queried on every get(), so each PullAttendee receives whatever InsertAttendee
  // the provider hands out at that moment.
  private final Provider<InsertAttendee> insertAttendeeProvider;

  private final Provider<OrganizerEventSyncService> eventSyncServiceProvider;

  private final Provider<Develytics> develyticsProvider;

  public AttendeeModule_ProvideLikeEventFactory(AttendeeModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<InsertAttendee> insertAttendeeProvider,
      Provider<OrganizerEventSyncService> eventSyncServiceProvider,
      Provider<Develytics> develyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.insertAttendeeProvider = insertAttendeeProvider;
    this.eventSyncServiceProvider = eventSyncServiceProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public PullAttendee get() {
    // The five dependencies are resolved in argument order, Context first and Develytics last. If
    // any provider throws, no PullAttendee is built and the later providers are not asked.
    return provideLikeEvent(module, contextProvider.get(), loggerProvider.get(), insertAttendeeProvider.get(), eventSyncServiceProvider.get(), develyticsProvider.get());
  }

  public static AttendeeModule_ProvideLikeEventFactory create(AttendeeModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<InsertAttendee> insertAttendeeProvider,
      Provider<OrganizerEventSyncService> eventSyncServiceProvider,
      Provider<Develytics> develyticsProvider) {
    return new AttendeeModule_ProvideLikeEventFactory(module, contextProvider, loggerProvider, insertAttendeeProvider, eventSyncServiceProvider, develyticsProvider);
  }

  public static PullAttendee provideLikeEvent(AttendeeModule instance, Context context,
      Logger logger, InsertAttendee insertAttendee, OrganizerEventSyncService eventSyncService,
      Develytics develytics) {
    // A null from the module method causes a NullPointerException here rather than a null
    // PullAttendee reaching dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideLikeEvent(context, logger, insertAttendee, eventSyncService, develytics));
  }
}
