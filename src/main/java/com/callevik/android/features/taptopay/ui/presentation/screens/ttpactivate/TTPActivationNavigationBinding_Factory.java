/*
 * Builds TTPActivationNavigationBinding from an Android Context and a PlayServicesIntentUseCase,
 * both taken from Dagger providers. create just wraps the two providers in a new factory. get
 * resolves the context first, then the use case, and forwards both to newInstance, which calls the
 * constructor. No instance is cached, so each get returns a separate binding object.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate;

import android.content.Context;

import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    return newInstance(contextProvider.get(), playServicesIntentUseCaseProvider.get());
  }

  public static TTPActivationNavigationBinding_Factory create(Provider<Context> contextProvider,
      Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider) {
    return new TTPActivationNavigationBinding_Factory(contextProvider, playServicesIntentUseCaseProvider);
  }

  // This is static so callers that already hold both values can build a binding without a factory.
  // The parameter order has to follow the constructor.
  public static TTPActivationNavigationBinding newInstance(Context context,
      PlayServicesIntentUseCase playServicesIntentUseCase) {
    return new TTPActivationNavigationBinding(context, playServicesIntentUseCase);
  }
}
