/*
 * Fills two fields of a CheckoutSettingsFragment, the sync service and the GetEventById use case,
 * from providers stored at construction. injectMembers resolves each provider and delegates to a
 * static setter that writes the field directly. Because of this, the fields must be visible from
 * this package.
 */
package com.callevik.organizer.event.ui.fragments;

import com.callevik.organizer.event.domain.GetEventById;
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutSettingsFragment_MembersInjector implements MembersInjector<CheckoutSettingsFragment> {
  private final Provider<OrganizerEventSyncService> eventSyncServiceProvider;

  private final Provider<GetEventById> getEventByIdProvider;

  public CheckoutSettingsFragment_MembersInjector(
      Provider<OrganizerEventSyncService> eventSyncServiceProvider,
      Provider<GetEventById> getEventByIdProvider) {
    this.eventSyncServiceProvider = eventSyncServiceProvider;
    this.getEventByIdProvider = getEventByIdProvider;
  }

  public static MembersInjector<CheckoutSettingsFragment> create(
      Provider<OrganizerEventSyncService> eventSyncServiceProvider,
      Provider<GetEventById> getEventByIdProvider) {
    return new CheckoutSettingsFragment_MembersInjector(eventSyncServiceProvider, getEventByIdProvider);
  }

  @Override
  public void injectMembers(CheckoutSettingsFragment instance) {
    // The sync service is set before GetEventById. If the second provider throws, eventSyncService
    // stays set while getEventById is left unchanged.
    injectEventSyncService(instance, eventSyncServiceProvider.get());
    injectGetEventById(instance, getEventByIdProvider.get());
  }

  /**
   * The static setters can be called alone to set one field without resolving the other provider.
   */
  public static void injectEventSyncService(CheckoutSettingsFragment instance,
      OrganizerEventSyncService eventSyncService) {
    instance.eventSyncService = eventSyncService;
  }

  public static void injectGetEventById(CheckoutSettingsFragment instance,
      GetEventById getEventById) {
    instance.getEventById = getEventById;
  }
}
