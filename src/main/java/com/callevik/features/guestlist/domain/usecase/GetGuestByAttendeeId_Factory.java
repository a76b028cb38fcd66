/*
 * Creates GetGuestByAttendeeId use cases for Dagger's Factory interface. Its only state is a
 * GuestListRepository provider: get() asks it for a repository and routes that through newInstance
 * to the constructor, while create builds the factory around a provider.
 */
package com.callevik.features.guestlist.domain.usecase;

import com.callevik.features.guestlist.domain.repository.GuestListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGuestByAttendeeId_Factory implements Factory<GetGuestByAttendeeId> {
  private final Provider<GuestListRepository> guestListRepositoryProvider;

  public GetGuestByAttendeeId_Factory(
      Provider<GuestListRepository> guestListRepositoryProvider) {
    this.guestListRepositoryProvider = guestListRepositoryProvider;
  }

  @Override
  public GetGuestByAttendeeId get() {
    // Each get() makes a fresh use case, so two calls never return the same object.
    return newInstance(guestListRepositoryProvider.get());
  }

  public static GetGuestByAttendeeId_Factory create(
      Provider<GuestListRepository> guestListRepositoryProvider) {
    return new GetGuestByAttendeeId_Factory(guestListRepositoryProvider);
  }

  public static GetGuestByAttendeeId newInstance(GuestListRepository guestListRepository) {
    return new GetGuestByAttendeeId(guestListRepository);
  }
}
