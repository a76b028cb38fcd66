/*
 * Dagger factory for OrganizerEventSync, which needs five services and no runtime arguments, so it
 * implements the plain Factory contract. It keeps providers instead of instances and defers
 * resolution until get is called. Each get resolves all five providers and constructs a new
 * OrganizerEventSync through newInstance. BarcodesSync and GetEventById also appear among the
 * prefetch worker's dependencies. Whether the two users share an instance depends on how those
 * providers are bound, not on anything in this class.
 */
package com.callevik.organizer.sync;

import com.callevik.organizer.event.domain.GetEventById;
import com.callevik.organizer.event.domain.GetEventTicketClasses;
import com.callevik.organizer.organization.data.api.OrganizationDataSource;
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizerEventSync_Factory implements Factory<OrganizerEventSync> {
  private final Provider<BarcodesSync> barcodesSyncProvider;

  private final Provider<OrganizerEventSyncService> eventSyncServiceProvider;

  private final Provider<OrganizationDataSource> organizationDataSourceProvider;

  private final Provider<GetEventTicketClasses> getEventTicketClassesProvider;

  private final Provider<GetEventById> getEventByIdProvider;

  public OrganizerEventSync_Factory(Provider<BarcodesSync> barcodesSyncProvider,
      Provider<OrganizerEventSyncService> eventSyncServiceProvider,
      Provider<OrganizationDataSource> organizationDataSourceProvider,
      Provider<GetEventTicketClasses> getEventTicketClassesProvider,
      Provider<GetEventById> getEventByIdProvider) {
    this.barcodesSyncProvider = barcodesSyncProvider;
    this.eventSyncServiceProvider = eventSyncServiceProvider;
    this.organizationDataSourceProvider = organizationDataSourceProvider;
    this.getEventTicketClassesProvider = getEventTicketClassesProvider;
    this.getEventByIdProvider = getEventByIdProvider;
  }

  /**
   * Because it takes no arguments, Dagger can call this wherever an OrganizerEventSync is
   * injected; a provider that throws aborts construction before the constructor runs.
   */
  @Override
  public OrganizerEventSync get() {
    return newInstance(barcodesSyncProvider.get(), eventSyncServiceProvider.get(), organizationDataSourceProvider.get(), getEventTicketClassesProvider.get(), getEventByIdProvider.get());
  }

  public static OrganizerEventSync_Factory create(Provider<BarcodesSync> barcodesSyncProvider,
      Provider<OrganizerEventSyncService> eventSyncServiceProvider,
      Provider<OrganizationDataSource> organizationDataSourceProvider,
      Provider<GetEventTicketClasses> getEventTicketClassesProvider,
      Provider<GetEventById> getEventByIdProvider) {
    return new OrganizerEventSync_Factory(barcodesSyncProvider, eventSyncServiceProvider, organizationDataSourceProvider, getEventTicketClassesProvider, getEventByIdProvider);
  }

  /**
   * Argument order mirrors the OrganizerEventSync constructor; the eventSyncService parameter
   * carries the OrganizerEventSyncService from the barcodes package.
   */
  public static OrganizerEventSync newInstance(BarcodesSync barcodesSync,
      OrganizerEventSyncService eventSyncService,
      OrganizationDataSource organizationDataSource,
      GetEventTicketClasses getEventTicketClasses, GetEventById getEventById) {
    return new OrganizerEventSync(barcodesSync, eventSyncService, organizationDataSource, getEventTicketClasses, getEventById);
  }
}
