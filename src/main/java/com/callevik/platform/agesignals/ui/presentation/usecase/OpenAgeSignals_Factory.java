/*
 * Creates OpenAgeSignals objects. get resolves the IsAgeSignalsEnabled and
 * ShouldShowAgeSignalsScreenUseCase providers and forwards both to newInstance, which calls the
 * OpenAgeSignals constructor. The factory keeps no result between calls, so each get constructs a
 * fresh OpenAgeSignals.
 */
package com.callevik.platform.agesignals.ui.presentation.usecase;

import com.callevik.platform.agesignals.domain.di.IsAgeSignalsEnabled;
import com.callevik.platform.agesignals.domain.usecase.ShouldShowAgeSignalsScreenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAgeSignals_Factory implements Factory<OpenAgeSignals> {
  private final Provider<IsAgeSignalsEnabled> isAgeSignalsEnabledProvider;

  private final Provider<ShouldShowAgeSignalsScreenUseCase> shouldShowAgeSignalsScreenUseCaseProvider;

  public OpenAgeSignals_Factory(Provider<IsAgeSignalsEnabled> isAgeSignalsEnabledProvider,
      Provider<ShouldShowAgeSignalsScreenUseCase> shouldShowAgeSignalsScreenUseCaseProvider) {
    this.isAgeSignalsEnabledProvider = isAgeSignalsEnabledProvider;
    this.shouldShowAgeSignalsScreenUseCaseProvider = shouldShowAgeSignalsScreenUseCaseProvider;
  }

  @Override
  public OpenAgeSignals get() {
    // The providers are looked up lazily, on each get rather than when the factory is created.
    return newInstance(isAgeSignalsEnabledProvider.get(), shouldShowAgeSignalsScreenUseCaseProvider.get());
  }

  public static OpenAgeSignals_Factory create(
      Provider<IsAgeSignalsEnabled> isAgeSignalsEnabledProvider,
      Provider<ShouldShowAgeSignalsScreenUseCase> shouldShowAgeSignalsScreenUseCaseProvider) {
    return new OpenAgeSignals_Factory(isAgeSignalsEnabledProvider, shouldShowAgeSignalsScreenUseCaseProvider);
  }

  /**
   * Static constructor wrapper that takes resolved dependencies in the same order as the
   * OpenAgeSignals constructor and applies no null checks.
   */
  public static OpenAgeSignals newInstance(IsAgeSignalsEnabled isAgeSignalsEnabled,
      ShouldShowAgeSignalsScreenUseCase shouldShowAgeSignalsScreenUseCase) {
    return new OpenAgeSignals(isAgeSignalsEnabled, shouldShowAgeSignalsScreenUseCase);
  }
}
