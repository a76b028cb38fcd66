/*
 * Builds AddGuestUseCase objects for Dagger's Factory interface. Each get() call takes a
 * GuestListRepository and a GuestListValidator from the stored providers and passes them, in that
 * order, to newInstance, which calls the use case constructor. create wraps two providers in a new
 * factory, and newInstance builds straight from objects the caller already has.
 */
package com.callevik.features.guestlist.domain.usecase;

import com.callevik.features.guestlist.domain.repository.GuestListRepository;
import com.callevik.features.guestlist.domain.validation.GuestListValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddGuestUseCase_Factory implements Factory<AddGuestUseCase> {
  private final Provider<GuestListRepository> repositoryProvider;

  private final Provider<GuestListValidator> validatorProvider;

  public AddGuestUseCase_Factory(Provider<GuestListRepository> repositoryProvider,
      Provider<GuestListValidator> validatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public AddGuestUseCase get() {
    // Nothing is cached here: every call asks both providers again and returns a new use case.
    return newInstance(repositoryProvider.get(), validatorProvider.get());
  }

  public static AddGuestUseCase_Factory create(Provider<GuestListRepository> repositoryProvider,
      Provider<GuestListValidator> validatorProvider) {
    return new AddGuestUseCase_Factory(repositoryProvider, validatorProvider);
  }

  public static AddGuestUseCase newInstance(GuestListRepository repository,
      GuestListValidator validator) {
    return new AddGuestUseCase(repository, validator);
  }
}
