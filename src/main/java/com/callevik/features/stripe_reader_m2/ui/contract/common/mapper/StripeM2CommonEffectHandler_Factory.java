/*
 * Assembles a StripeM2CommonEffectHandler from an ExternalNavigationStripeM2, a
 * PlayServicesIntentUseCase and a CoroutineDispatcher. The three providers are stored at
 * construction and resolved only inside get, which forwards the values in a fixed order to
 * newInstance and from there to the handler's constructor.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.common.mapper;

import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StripeM2CommonEffectHandler_Factory implements Factory<StripeM2CommonEffectHandler> {
  private final Provider<ExternalNavigationStripeM2> externalNavigationStripeM2Provider;

  private final Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider;

  /**
   * Whatever dispatcher this provider is bound to becomes the handler's ioDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public StripeM2CommonEffectHandler_Factory(
      Provider<ExternalNavigationStripeM2> externalNavigationStripeM2Provider,
      Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.externalNavigationStripeM2Provider = externalNavigationStripeM2Provider;
    this.playServicesIntentUseCaseProvider = playServicesIntentUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public StripeM2CommonEffectHandler get() {
    // Java evaluates arguments left to right, so navigation is resolved first, then the use case,
    // then the dispatcher; if one provider throws, no handler is built.
    return newInstance(externalNavigationStripeM2Provider.get(), playServicesIntentUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static StripeM2CommonEffectHandler_Factory create(
      Provider<ExternalNavigationStripeM2> externalNavigationStripeM2Provider,
      Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only stores the providers; nothing is resolved until get runs.
    return new StripeM2CommonEffectHandler_Factory(externalNavigationStripeM2Provider, playServicesIntentUseCaseProvider, ioDispatcherProvider);
  }

  public static StripeM2CommonEffectHandler newInstance(
      ExternalNavigationStripeM2 externalNavigationStripeM2,
      PlayServicesIntentUseCase playServicesIntentUseCase, CoroutineDispatcher ioDispatcher) {
    // Argument order must match the handler constructor's parameter order.
    return new StripeM2CommonEffectHandler(externalNavigationStripeM2, playServicesIntentUseCase, ioDispatcher);
  }
}
