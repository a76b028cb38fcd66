/*
 * Builds AgeSignalsScreenBuilderUseCase objects from the same two dependencies used across this
 * package: IsAgeSignalsEnabled and ShouldShowAgeSignalsScreenUseCase. The factory holds only
 * providers. Each get resolves them and calls newInstance, so every get call yields a distinct use
 * case object.
 */
package com.callevik.platform.agesignals.ui.presentation.usecase;

import com.callevik.platform.agesignals.domain.di.IsAgeSignalsEnabled;
import com.callevik.platform.agesignals.domain.usecase.ShouldShowAgeSignalsScreenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgeSignalsScreenBuilderUseCase_Factory implements Factory<AgeSignalsScreenBuilderUseCase> {
  private final Provider<IsAgeSignalsEnabled> isAgeSignalsEnabledProvider;

  private final Provider<ShouldShowAgeSignalsScreenUseCase> shouldShowAgeSignalsScreenUseCaseProvider;

  public AgeSignalsScreenBuilderUseCase_Factory(
      Provider<IsAgeSignalsEnabled> isAgeSignalsEnabledProvider,
      Provider<ShouldShowAgeSignalsScreenUseCase> shouldShowAgeSignalsScreenUseCaseProvider) {
    this.isAgeSignalsEnabledProvider = isAgeSignalsEnabledProvider;
    this.shouldShowAgeSignalsScreenUseCaseProvider = shouldShowAgeSignalsScreenUseCaseProvider;
  }

  @Override
  public AgeSignalsScreenBuilderUseCase get() {
    // Argument order matters: the enabled flag comes first and the screen use case second,
    // matching the AgeSignalsScreenBuilderUseCase constructor.
    return newInstance(isAgeSignalsEnabledProvider.get(), shouldShowAgeSignalsScreenUseCaseProvider.get());
  }

  public static AgeSignalsScreenBuilderUseCase_Factory create(
      Provider<IsAgeSignalsEnabled> isAgeSignalsEnabledProvider,
      Provider<ShouldShowAgeSignalsScreenUseCase> shouldShowAgeSignalsScreenUseCaseProvider) {
    return new AgeSignalsScreenBuilderUseCase_Factory(isAgeSignalsEnabledProvider, shouldShowAgeSignalsScreenUseCaseProvider);
  }

  /**
   * Can be called directly with concrete dependencies, for example to build the use case outside
   * the injection graph; it does not check either argument for null.
   */
  public static AgeSignalsScreenBuilderUseCase newInstance(
      IsAgeSignalsEnabled isAgeSignalsEnabled,
      ShouldShowAgeSignalsScreenUseCase shouldShowAgeSignalsScreenUseCase) {
    return new AgeSignalsScreenBuilderUseCase(isAgeSignalsEnabled, shouldShowAgeSignalsScreenUseCase);
  }
}
