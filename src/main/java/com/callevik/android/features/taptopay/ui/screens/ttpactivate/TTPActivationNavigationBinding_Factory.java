/*
 * Builds a TTPActivationNavigationBinding from an Android Context and a PlayServicesIntentUseCase.
 * get resolves both providers on every call and passes the values to newInstance, so each call
 * produces a new binding object. newInstance can also be called directly with values the caller
 * already has.
 */
package com.callevik.android.features.taptopay.ui.screens.ttpactivate;

import android.content.Context;

import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TTPActivationNavigationBinding_Factory implements Factory<TTPActivationNavigationBinding> {
  private final Provider<Context> contextProvider;

  private final Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider;

  public TTPActivationNavigationBinding_Factory(Provider<Context> contextProvider,
      Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.playServicesIntentUseCaseProvider = playServicesIntentUseCaseProvider;
  }

  @Override
  public TTPActivationNavigationBinding get() {
    // The Context is fetched before the use case. Both are passed to the constructor in that order
    // without checks.
    return newInstance(contextProvider.get(), playServicesIntentUseCaseProvider.get());
  }

  public static TTPActivationNavigationBinding_Factory create(
      Provider<Context> contextProvider,
      Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider) {
    return new TTPActivationNavigationBinding_Factory(contextProvider, playServicesIntentUseCaseProvider);
  }

  public static TTPActivationNavigationBinding newInstance(Context context,
      PlayServicesIntentUseCase playServicesIntentUseCase) {
    return new TTPActivationNavigationBinding(context, playServicesIntentUseCase);
  }
}
