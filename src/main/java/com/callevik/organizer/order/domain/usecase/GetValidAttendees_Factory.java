/*
 * Builds GetValidAttendees objects for Dagger from two dependencies, the GetEventByEventId use
 * case and the AttendeeSyncDao, each reached through a Provider held by the factory.
 */
package com.callevik.organizer.order.domain.usecase;

import com.callevik.organizer.database.AttendeeSyncDao;
import com.callevik.organizer.database.usecase.GetEventByEventId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetValidAttendees_Factory implements Factory<GetValidAttendees> {
  private final Provider<GetEventByEventId> getOrganizerEventByIdProvider;

  private final Provider<AttendeeSyncDao> attendeeSyncDaoProvider;

  public GetValidAttendees_Factory(Provider<GetEventByEventId> getOrganizerEventByIdProvider,
      Provider<AttendeeSyncDao> attendeeSyncDaoProvider) {
    this.getOrganizerEventByIdProvider = getOrganizerEventByIdProvider;
    this.attendeeSyncDaoProvider = attendeeSyncDaoProvider;
  }

  @Override
  public GetValidAttendees get() {
    // Asks both providers again on each call, so whether results share these objects depends on
    // how those bindings are scoped.
    return newInstance(getOrganizerEventByIdProvider.get(), attendeeSyncDaoProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free factories nearby that hand out
   * one shared instance.
   */
  public static GetValidAttendees_Factory create(
      Provider<GetEventByEventId> getOrganizerEventByIdProvider,
      Provider<AttendeeSyncDao> attendeeSyncDaoProvider) {
    return new GetValidAttendees_Factory(getOrganizerEventByIdProvider, attendeeSyncDaoProvider);
  }

  public static GetValidAttendees newInstance(GetEventByEventId getOrganizerEventById,
      AttendeeSyncDao attendeeSyncDao) {
    return new GetValidAttendees(getOrganizerEventById, attendeeSyncDao);
  }
}
