/*
 * Creates a CheckAgeSignalsUseCase for injection. Each get() takes an AgeSignalsRepository from
 * the provider and passes it to the constructor through newInstance, so every call yields a new
 * use case object.
 */
package com.callevik.platform.agesignals.domain.usecase;

import com.callevik.platform.agesignals.domain.AgeSignalsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAgeSignalsUseCase_Factory implements Factory<CheckAgeSignalsUseCase> {
  private final Provider<AgeSignalsRepository> repositoryProvider;

  public CheckAgeSignalsUseCase_Factory(Provider<AgeSignalsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckAgeSignalsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckAgeSignalsUseCase_Factory create(
      Provider<AgeSignalsRepository> repositoryProvider) {
    return new CheckAgeSignalsUseCase_Factory(repositoryProvider);
  }

  /**
   * Public and static, so code that already holds a repository can build the use case without
   * going through a provider.
   */
  public static CheckAgeSignalsUseCase newInstance(AgeSignalsRepository repository) {
    return new CheckAgeSignalsUseCase(repository);
  }
}
