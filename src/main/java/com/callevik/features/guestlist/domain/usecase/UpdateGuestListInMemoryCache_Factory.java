/*
 * Produces UpdateGuestListInMemoryCache use cases for Dagger's Factory interface from one
 * GuestListRepository provider. get() pulls a repository from that provider and passes it through
 * newInstance into the constructor, and create wraps a provider in a new factory.
 */
package com.callevik.features.guestlist.domain.usecase;

import com.callevik.features.guestlist.domain.repository.GuestListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateGuestListInMemoryCache_Factory implements Factory<UpdateGuestListInMemoryCache> {
  private final Provider<GuestListRepository> repositoryProvider;

  public UpdateGuestListInMemoryCache_Factory(Provider<GuestListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateGuestListInMemoryCache get() {
    // The factory holds no instance of its own, so each call yields a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateGuestListInMemoryCache_Factory create(
      Provider<GuestListRepository> repositoryProvider) {
    return new UpdateGuestListInMemoryCache_Factory(repositoryProvider);
  }

  public static UpdateGuestListInMemoryCache newInstance(GuestListRepository repository) {
    return new UpdateGuestListInMemoryCache(repository);
  }
}
