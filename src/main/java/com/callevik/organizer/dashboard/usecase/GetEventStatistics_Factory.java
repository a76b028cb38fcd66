/*
 * Produces GetEventStatistics use cases for Dagger from three providers: one for
 * GetOrganizerEvent, one for OrganizerEventSyncService and one for a CoroutineDispatcher. The
 * providers are stored at construction and read only in get(). That method resolves all three in
 * that order on every call and passes them to newInstance, which builds a new GetEventStatistics.
 * create() is a static shortcut to the constructor, and newInstance() builds the use case directly
 * from values already in hand.
 */
package com.callevik.organizer.dashboard.usecase;

import com.callevik.organizer.database.usecase.GetOrganizerEvent;
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetEventStatistics_Factory implements Factory<GetEventStatistics> {
  private final Provider<GetOrganizerEvent> getOrganizerEventProvider;

  private final Provider<OrganizerEventSyncService> eventSyncServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetEventStatistics_Factory(Provider<GetOrganizerEvent> getOrganizerEventProvider,
      Provider<OrganizerEventSyncService> eventSyncServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getOrganizerEventProvider = getOrganizerEventProvider;
    this.eventSyncServiceProvider = eventSyncServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetEventStatistics get() {
    // A failure in any provider propagates out of get() before the use case is constructed, so no
    // partly built GetEventStatistics is returned.
    return newInstance(getOrganizerEventProvider.get(), eventSyncServiceProvider.get(), dispatcherProvider.get());
  }

  public static GetEventStatistics_Factory create(
      Provider<GetOrganizerEvent> getOrganizerEventProvider,
      Provider<OrganizerEventSyncService> eventSyncServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetEventStatistics_Factory(getOrganizerEventProvider, eventSyncServiceProvider, dispatcherProvider);
  }

  public static GetEventStatistics newInstance(GetOrganizerEvent getOrganizerEvent,
      OrganizerEventSyncService eventSyncService, CoroutineDispatcher dispatcher) {
    return new GetEventStatistics(getOrganizerEvent, eventSyncService, dispatcher);
  }
}
