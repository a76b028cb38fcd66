/*
 * Produces ShouldShowAgeSignalsScreenUseCase instances for injection and depends on a
 * CheckAgeSignalsUseCase provider. Each get() asks that provider for a checker and wraps it in a
 * new screen use case. When that provider is a CheckAgeSignalsUseCase_Factory, every screen use
 * case also gets its own checker.
 */
package com.callevik.platform.agesignals.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowAgeSignalsScreenUseCase_Factory implements Factory<ShouldShowAgeSignalsScreenUseCase> {
  private final Provider<CheckAgeSignalsUseCase> checkAgeSignalsUseCaseProvider;

  public ShouldShowAgeSignalsScreenUseCase_Factory(
      Provider<CheckAgeSignalsUseCase> checkAgeSignalsUseCaseProvider) {
    this.checkAgeSignalsUseCaseProvider = checkAgeSignalsUseCaseProvider;
  }

  @Override
  public ShouldShowAgeSignalsScreenUseCase get() {
    return newInstance(checkAgeSignalsUseCaseProvider.get());
  }

  public static ShouldShowAgeSignalsScreenUseCase_Factory create(
      Provider<CheckAgeSignalsUseCase> checkAgeSignalsUseCaseProvider) {
    return new ShouldShowAgeSignalsScreenUseCase_Factory(checkAgeSignalsUseCaseProvider);
  }

  /**
   * Builds the use case directly from an existing checker, bypassing any provider.
   */
  public static ShouldShowAgeSignalsScreenUseCase newInstance(
      CheckAgeSignalsUseCase checkAgeSignalsUseCase) {
    return new ShouldShowAgeSignalsScreenUseCase(checkAgeSignalsUseCase);
  }
}
