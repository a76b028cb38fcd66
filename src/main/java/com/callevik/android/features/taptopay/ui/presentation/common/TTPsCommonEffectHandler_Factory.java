/*
 * Builds TTPsCommonEffectHandler from providers of ExternalNavigationTTP and
 * PlayServicesIntentUseCase. create just stores the providers. get resolves both providers and
 * hands the values to newInstance, which calls the constructor.
 */
package com.callevik.android.features.taptopay.ui.presentation.common;

import com.callevik.android.features.taptopay.ui.navigation.ExternalNavigationTTP;
import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TTPsCommonEffectHandler_Factory implements Factory<TTPsCommonEffectHandler> {
  private final Provider<ExternalNavigationTTP> externalNavigationProvider;

  private final Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider;

  public TTPsCommonEffectHandler_Factory(Provider<ExternalNavigationTTP> externalNavigationProvider,
      Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider) {
    this.externalNavigationProvider = externalNavigationProvider;
    this.playServicesIntentUseCaseProvider = playServicesIntentUseCaseProvider;
  }

  @Override
  public TTPsCommonEffectHandler get() {
    return newInstance(externalNavigationProvider.get(), playServicesIntentUseCaseProvider.get());
  }

  public static TTPsCommonEffectHandler_Factory create(
      Provider<ExternalNavigationTTP> externalNavigationProvider,
      Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider) {
    return new TTPsCommonEffectHandler_Factory(externalNavigationProvider, playServicesIntentUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a handler without any providers. The
   * order is navigation first, then the Play Services use case.
   */
  public static TTPsCommonEffectHandler newInstance(ExternalNavigationTTP externalNavigation,
      PlayServicesIntentUseCase playServicesIntentUseCase) {
    return new TTPsCommonEffectHandler(externalNavigation, playServicesIntentUseCase);
  }
}
