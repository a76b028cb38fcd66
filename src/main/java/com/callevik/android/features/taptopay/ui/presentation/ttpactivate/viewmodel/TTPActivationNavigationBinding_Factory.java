/*
 * Creates TTPActivationNavigationBinding from an Android Context and a PlayServicesIntentUseCase,
 * both taken from providers. Unlike the view model factories, it needs no runtime arguments, so it
 * implements Dagger's Factory and get takes none.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttpactivate.viewmodel;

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

  /**
   * Resolves both providers on every call and passes the context first, matching the binding
   * constructor's parameter order.
   */
  @Override
  public TTPActivationNavigationBinding get() {
    return newInstance(contextProvider.get(), playServicesIntentUseCaseProvider.get());
  }

  public static TTPActivationNavigationBinding_Factory create(Provider<Context> contextProvider,
      Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider) {
    return new TTPActivationNavigationBinding_Factory(contextProvider, playServicesIntentUseCaseProvider);
  }

  /**
   * Lets code that already holds a Context and the use case build the binding without providers.
   */
  public static TTPActivationNavigationBinding newInstance(Context context,
      PlayServicesIntentUseCase playServicesIntentUseCase) {
    return new TTPActivationNavigationBinding(context, playServicesIntentUseCase);
  }
}
