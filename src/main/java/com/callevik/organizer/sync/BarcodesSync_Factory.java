/*
 * Builds BarcodesSync instances for Dagger from three providers: the context, the attendee barcode
 * sync factory and the event sync service. The constructor only stores the providers, and nothing
 * is resolved until get() is called. create() is a static shortcut to the same constructor.
 */
package com.callevik.organizer.sync;

import android.content.Context;

import com.callevik.organizer.sync.barcodes.AttendeeBarcodeSyncFactory;
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodesSync_Factory implements Factory<BarcodesSync> {
  private final Provider<Context> contextProvider;

  private final Provider<AttendeeBarcodeSyncFactory> attendeeBarcodeSyncFactoryProvider;

  private final Provider<OrganizerEventSyncService> eventSyncServiceProvider;

  public BarcodesSync_Factory(Provider<Context> contextProvider,
      Provider<AttendeeBarcodeSyncFactory> attendeeBarcodeSyncFactoryProvider,
      Provider<OrganizerEventSyncService> eventSyncServiceProvider) {
    this.contextProvider = contextProvider;
    this.attendeeBarcodeSyncFactoryProvider = attendeeBarcodeSyncFactoryProvider;
    this.eventSyncServiceProvider = eventSyncServiceProvider;
  }

  @Override
  public BarcodesSync get() {
    // Each call asks every provider again and builds a new BarcodesSync. This class keeps no
    // instance, so any sharing depends on the providers passed in.
    return newInstance(contextProvider.get(), attendeeBarcodeSyncFactoryProvider.get(), eventSyncServiceProvider.get());
  }

  public static BarcodesSync_Factory create(Provider<Context> contextProvider,
      Provider<AttendeeBarcodeSyncFactory> attendeeBarcodeSyncFactoryProvider,
      Provider<OrganizerEventSyncService> eventSyncServiceProvider) {
    return new BarcodesSync_Factory(contextProvider, attendeeBarcodeSyncFactoryProvider, eventSyncServiceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a BarcodesSync directly, without
   * going through providers.
   */
  public static BarcodesSync newInstance(Context context,
      AttendeeBarcodeSyncFactory attendeeBarcodeSyncFactory,
      OrganizerEventSyncService eventSyncService) {
    return new BarcodesSync(context, attendeeBarcodeSyncFactory, eventSyncService);
  }
}
