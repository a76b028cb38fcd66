/*
 * Builds IsUserInvited objects for Dagger, pulling a UserStochasticRepository from its provider on
 * each get call and handing it to the constructor through newInstance.
 */
package com.callevik.android.configuration.rebranding.domain;

import com.callevik.android.platform.storage.domain.rebranding.UserStochasticRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserInvited_Factory implements Factory<IsUserInvited> {
  private final Provider<UserStochasticRepository> userStochasticRepositoryProvider;

  public IsUserInvited_Factory(
      Provider<UserStochasticRepository> userStochasticRepositoryProvider) {
    this.userStochasticRepositoryProvider = userStochasticRepositoryProvider;
  }

  @Override
  public IsUserInvited get() {
    // The provider is asked again on every call, so whether instances share one repository depends
    // on how that provider is scoped.
    return newInstance(userStochasticRepositoryProvider.get());
  }

  public static IsUserInvited_Factory create(
      Provider<UserStochasticRepository> userStochasticRepositoryProvider) {
    return new IsUserInvited_Factory(userStochasticRepositoryProvider);
  }

  public static IsUserInvited newInstance(UserStochasticRepository userStochasticRepository) {
    return new IsUserInvited(userStochasticRepository);
  }
}
