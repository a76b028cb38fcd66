/*
 * Creates AgeSignalsViewModel objects from a CheckAgeSignalsUseCase, an Android Context and a
 * kotlinx CoroutineDispatcher, each held behind its own provider. get resolves all three on every
 * call and passes them to newInstance, which calls the view model constructor. Each get therefore
 * yields a separate AgeSignalsViewModel.
 */
package com.callevik.platform.agesignals.ui.presentation.viewmodel;

import android.content.Context;

import com.callevik.platform.agesignals.domain.usecase.CheckAgeSignalsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AgeSignalsViewModel_Factory implements Factory<AgeSignalsViewModel> {
  private final Provider<CheckAgeSignalsUseCase> checkAgeSignalsUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AgeSignalsViewModel_Factory(Provider<CheckAgeSignalsUseCase> checkAgeSignalsUseCaseProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.checkAgeSignalsUseCaseProvider = checkAgeSignalsUseCaseProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AgeSignalsViewModel get() {
    // The three providers are resolved left to right in the view model constructor's parameter
    // order: use case, then context, then dispatcher.
    return newInstance(checkAgeSignalsUseCaseProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static AgeSignalsViewModel_Factory create(
      Provider<CheckAgeSignalsUseCase> checkAgeSignalsUseCaseProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AgeSignalsViewModel_Factory(checkAgeSignalsUseCaseProvider, contextProvider, dispatcherProvider);
  }

  /**
   * Builds a view model directly from resolved dependencies without going through providers; none
   * of the arguments is checked for null.
   */
  public static AgeSignalsViewModel newInstance(CheckAgeSignalsUseCase checkAgeSignalsUseCase,
      Context context, CoroutineDispatcher dispatcher) {
    return new AgeSignalsViewModel(checkAgeSignalsUseCase, context, dispatcher);
  }
}
