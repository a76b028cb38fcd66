/*
 * Supplies GetGuestListCurrentEvent through Dagger's Factory interface. get() takes a
 * GuestListRepository from the stored provider and passes it to newInstance, which runs the
 * constructor, and create builds a factory around a given provider.
 */
package com.callevik.features.guestlist.domain.usecase;

import com.callevik.features.guestlist.domain.repository.GuestListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGuestListCurrentEvent_Factory implements Factory<GetGuestListCurrentEvent> {
  private final Provider<GuestListRepository> repositoryProvider;

  public GetGuestListCurrentEvent_Factory(Provider<GuestListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGuestListCurrentEvent get() {
    // The repository is fetched anew on every call, and no use case is kept between calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetGuestListCurrentEvent_Factory create(
      Provider<GuestListRepository> repositoryProvider) {
    return new GetGuestListCurrentEvent_Factory(repositoryProvider);
  }

  public static GetGuestListCurrentEvent newInstance(GuestListRepository repository) {
    return new GetGuestListCurrentEvent(repository);
  }
}
