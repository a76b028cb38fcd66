/*
 * Supplies DeleteGuestListByMainGuestId instances through Dagger's Factory interface from a single
 * GuestListRepository provider. get() asks the stored provider for a repository and hands it to
 * newInstance, which calls the constructor, and create is the static way to wrap a provider.
 */
package com.callevik.features.guestlist.domain.usecase;

import com.callevik.features.guestlist.domain.repository.GuestListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteGuestListByMainGuestId_Factory implements Factory<DeleteGuestListByMainGuestId> {
  private final Provider<GuestListRepository> guestListRepositoryProvider;

  public DeleteGuestListByMainGuestId_Factory(
      Provider<GuestListRepository> guestListRepositoryProvider) {
    this.guestListRepositoryProvider = guestListRepositoryProvider;
  }

  @Override
  public DeleteGuestListByMainGuestId get() {
    // The provider is asked on each call and a new use case comes back every time, because this
    // factory keeps no instance.
    return newInstance(guestListRepositoryProvider.get());
  }

  public static DeleteGuestListByMainGuestId_Factory create(
      Provider<GuestListRepository> guestListRepositoryProvider) {
    return new DeleteGuestListByMainGuestId_Factory(guestListRepositoryProvider);
  }

  public static DeleteGuestListByMainGuestId newInstance(GuestListRepository guestListRepository) {
    return new DeleteGuestListByMainGuestId(guestListRepository);
  }
}
