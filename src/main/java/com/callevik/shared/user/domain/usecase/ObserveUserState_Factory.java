/*
 * Creates ObserveUserState use cases for Dagger. Each get call obtains a UserStateRepository from
 * the provider and passes it to newInstance, which always constructs a new ObserveUserState around
 * it.
 */
package com.callevik.shared.user.domain.usecase;

import com.callevik.shared.user.domain.repository.UserStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveUserState_Factory implements Factory<ObserveUserState> {
  private final Provider<UserStateRepository> userStateRepositoryProvider;

  public ObserveUserState_Factory(Provider<UserStateRepository> userStateRepositoryProvider) {
    this.userStateRepositoryProvider = userStateRepositoryProvider;
  }

  @Override
  public ObserveUserState get() {
    // The repository provider is queried on every call, so any sharing of the repository depends
    // on that provider's scope.
    return newInstance(userStateRepositoryProvider.get());
  }

  public static ObserveUserState_Factory create(
      Provider<UserStateRepository> userStateRepositoryProvider) {
    return new ObserveUserState_Factory(userStateRepositoryProvider);
  }

  public static ObserveUserState newInstance(UserStateRepository userStateRepository) {
    return new ObserveUserState(userStateRepository);
  }
}
