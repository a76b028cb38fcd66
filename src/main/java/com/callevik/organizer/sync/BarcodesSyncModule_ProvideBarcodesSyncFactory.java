/*
 * Builds the BarcodesSync object by passing a Context, an AttendeeBarcodeSyncFactory and an
 * OrganizerEventSyncService to BarcodesSyncModule.INSTANCE.provideBarcodesSync. get reads one
 * value from each of its three providers, in that order, and hands them to the static
 * provideBarcodesSync. Other generated code can also call that method directly with values it
 * already holds. The module's result is checked for null before it is returned.
 */
package com.callevik.organizer.sync;

import android.content.Context;

import com.callevik.organizer.sync.barcodes.AttendeeBarcodeSyncFactory;
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BarcodesSyncModule_ProvideBarcodesSyncFactory implements Factory<BarcodesSync> {
  private final Provider<Context> contextProvider;

  private final Provider<AttendeeBarcodeSyncFactory> attendeeBarcodeSyncFactoryProvider;

  private final Provider<OrganizerEventSyncService> eventSyncServiceProvider;

  public BarcodesSyncModule_ProvideBarcodesSyncFactory(Provider<Context> contextProvider,
      Provider<AttendeeBarcodeSyncFactory> attendeeBarcodeSyncFactoryProvider,
      Provider<OrganizerEventSyncService> eventSyncServiceProvider) {
    this.contextProvider = contextProvider;
    this.attendeeBarcodeSyncFactoryProvider = attendeeBarcodeSyncFactoryProvider;
    this.eventSyncServiceProvider = eventSyncServiceProvider;
  }

  @Override
  public BarcodesSync get() {
    // Nothing is cached in this factory. Each get call reads all three providers again and calls
    // the module method again.
    return provideBarcodesSync(contextProvider.get(), attendeeBarcodeSyncFactoryProvider.get(), eventSyncServiceProvider.get());
  }

  public static BarcodesSyncModule_ProvideBarcodesSyncFactory create(
      Provider<Context> contextProvider,
      Provider<AttendeeBarcodeSyncFactory> attendeeBarcodeSyncFactoryProvider,
      Provider<OrganizerEventSyncService> eventSyncServiceProvider) {
    return new BarcodesSyncModule_ProvideBarcodesSyncFactory(contextProvider, attendeeBarcodeSyncFactoryProvider, eventSyncServiceProvider);
  }

  public static BarcodesSync provideBarcodesSync(Context context,
      AttendeeBarcodeSyncFactory attendeeBarcodeSyncFactory,
      OrganizerEventSyncService eventSyncService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // instead of passing null on to whatever requested BarcodesSync.
    return Preconditions.checkNotNullFromProvides(BarcodesSyncModule.INSTANCE.provideBarcodesSync(context, attendeeBarcodeSyncFactory, eventSyncService));
  }
}
