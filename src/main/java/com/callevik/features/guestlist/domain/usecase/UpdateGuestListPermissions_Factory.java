/*
 * Builds UpdateGuestListPermissions use cases through Dagger's Factory interface. The single
 * stored GuestListRepository provider is asked for a repository in get(), which passes it to
 * newInstance and so to the constructor, and create is the static entry that wraps a provider.
 */
package com.callevik.features.guestlist.domain.usecase;

import com.callevik.features.guestlist.domain.repository.GuestListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateGuestListPermissions_Factory implements Factory<UpdateGuestListPermissions> {
  private final Provider<GuestListRepository> guestListRepositoryProvider;

  public UpdateGuestListPermissions_Factory(
      Provider<GuestListRepository> guestListRepositoryProvider) {
    this.guestListRepositoryProvider = guestListRepositoryProvider;
  }

  @Override
  public UpdateGuestListPermissions get() {
    // Each call queries the provider again and returns a newly built use case, because nothing is
    // stored between calls.
    return newInstance(guestListRepositoryProvider.get());
  }

  public static UpdateGuestListPermissions_Factory create(
      Provider<GuestListRepository> guestListRepositoryProvider) {
    return new UpdateGuestListPermissions_Factory(guestListRepositoryProvider);
  }

  public static UpdateGuestListPermissions newInstance(GuestListRepository guestListRepository) {
    return new UpdateGuestListPermissions(guestListRepository);
  }
}
