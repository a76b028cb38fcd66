/*
 * Fills a MyEventsService's four dependency fields: authentication, barcode sync, organizer event
 * sync and the event sync service. The providers are kept from construction or from create.
 * injectMembers asks each provider for a value in that order and writes it through the matching
 * static setter. The setters assign the service's fields directly, so they can also set a single
 * field without going through the providers.
 */
package com.callevik.organizer.application.services;

import com.callevik.auth.Authentication;
import com.callevik.organizer.sync.BarcodesSync;
import com.callevik.organizer.sync.OrganizerEventSync;
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEventsService_MembersInjector implements MembersInjector<MyEventsService> {
  private final Provider<Authentication> authenticationProvider;

  private final Provider<BarcodesSync> barcodesSyncProvider;

  private final Provider<OrganizerEventSync> organizerEventSyncProvider;

  /**
   * Both OrganizerEventSync and OrganizerEventSyncService are injected. The first goes to
   * organizerEventSync and this one to eventSyncService, so provider and field names do not match
   * one-for-one.
   */
  private final Provider<OrganizerEventSyncService> eventSyncServiceProvider;

  public MyEventsService_MembersInjector(Provider<Authentication> authenticationProvider,
      Provider<BarcodesSync> barcodesSyncProvider,
      Provider<OrganizerEventSync> organizerEventSyncProvider,
      Provider<OrganizerEventSyncService> eventSyncServiceProvider) {
    this.authenticationProvider = authenticationProvider;
    this.barcodesSyncProvider = barcodesSyncProvider;
    this.organizerEventSyncProvider = organizerEventSyncProvider;
    this.eventSyncServiceProvider = eventSyncServiceProvider;
  }

  public static MembersInjector<MyEventsService> create(
      Provider<Authentication> authenticationProvider,
      Provider<BarcodesSync> barcodesSyncProvider,
      Provider<OrganizerEventSync> organizerEventSyncProvider,
      Provider<OrganizerEventSyncService> eventSyncServiceProvider) {
    return new MyEventsService_MembersInjector(authenticationProvider, barcodesSyncProvider, organizerEventSyncProvider, eventSyncServiceProvider);
  }

  /**
   * Each provider is queried once per call, and invoking injectMembers again overwrites all four
   * fields with the providers' current results.
   */
  @Override
  public void injectMembers(MyEventsService instance) {
    injectAuthentication(instance, authenticationProvider.get());
    injectBarcodesSync(instance, barcodesSyncProvider.get());
    injectOrganizerEventSync(instance, organizerEventSyncProvider.get());
    injectEventSyncService(instance, eventSyncServiceProvider.get());
  }

  public static void injectAuthentication(MyEventsService instance, Authentication authentication) {
    instance.authentication = authentication;
  }

  public static void injectBarcodesSync(MyEventsService instance, BarcodesSync barcodesSync) {
    instance.barcodesSync = barcodesSync;
  }

  public static void injectOrganizerEventSync(MyEventsService instance,
      OrganizerEventSync organizerEventSync) {
    instance.organizerEventSync = organizerEventSync;
  }

  /**
   * No null check is made, so a null argument clears the field.
   */
  public static void injectEventSyncService(MyEventsService instance,
      OrganizerEventSyncService eventSyncService) {
    instance.eventSyncService = eventSyncService;
  }
}
