/*
 * Builds AgeSignalsContent objects from an IsAgeSignalsEnabled and a
 * ShouldShowAgeSignalsScreenUseCase. create wraps the two providers. get resolves both on each
 * call and forwards them to newInstance, which calls the constructor, so every get returns a new
 * AgeSignalsContent.
 */
package com.callevik.platform.agesignals.ui.presentation.usecase;

import com.callevik.platform.agesignals.domain.di.IsAgeSignalsEnabled;
import com.callevik.platform.agesignals.domain.usecase.ShouldShowAgeSignalsScreenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgeSignalsContent_Factory implements Factory<AgeSignalsContent> {
  private final Provider<IsAgeSignalsEnabled> isAgeSignalsEnabledProvider;

  private final Provider<ShouldShowAgeSignalsScreenUseCase> shouldShowAgeSignalsScreenUseCaseProvider;

  public AgeSignalsContent_Factory(Provider<IsAgeSignalsEnabled> isAgeSignalsEnabledProvider,
      Provider<ShouldShowAgeSignalsScreenUseCase> shouldShowAgeSignalsScreenUseCaseProvider) {
    this.isAgeSignalsEnabledProvider = isAgeSignalsEnabledProvider;
    this.shouldShowAgeSignalsScreenUseCaseProvider = shouldShowAgeSignalsScreenUseCaseProvider;
  }

  @Override
  public AgeSignalsContent get() {
    // Dependencies are fetched here rather than in the constructor, so each new AgeSignalsContent
    // gets whatever the providers return at the moment get is called.
    return newInstance(isAgeSignalsEnabledProvider.get(), shouldShowAgeSignalsScreenUseCaseProvider.get());
  }

  public static AgeSignalsContent_Factory create(
      Provider<IsAgeSignalsEnabled> isAgeSignalsEnabledProvider,
      Provider<ShouldShowAgeSignalsScreenUseCase> shouldShowAgeSignalsScreenUseCaseProvider) {
    return new AgeSignalsContent_Factory(isAgeSignalsEnabledProvider, shouldShowAgeSignalsScreenUseCaseProvider);
  }

  /**
   * Static entry point that takes already-resolved dependencies and needs no factory instance; it
   * passes them to the constructor unchanged and does no null checks.
   */
  public static AgeSignalsContent newInstance(IsAgeSignalsEnabled isAgeSignalsEnabled,
      ShouldShowAgeSignalsScreenUseCase shouldShowAgeSignalsScreenUseCase) {
    return new AgeSignalsContent(isAgeSignalsEnabled, shouldShowAgeSignalsScreenUseCase);
  }
}
