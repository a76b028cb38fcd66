/*
 * Supplies an ExternalNavigationTTP binding to Dagger by calling the module's
 * provideEventDetailNavigationBinding with a Context and a PlayServicesIntentUseCase pulled from
 * their providers. The static create method wraps one module instance and two providers without
 * resolving them. get() then resolves both providers and hands them, with the module, to the
 * static provide method. Nothing is cached: each get() asks both providers again and calls the
 * module again.
 */
package com.callevik.android.features.taptopay.ui.screens;

import android.content.Context;

import com.callevik.android.features.taptopay.ui.navigation.ExternalNavigationTTP;
import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TTPActivationExternalNavigationBindingModule_ProvideEventDetailNavigationBindingFactory implements Factory<ExternalNavigationTTP> {
  private final TTPActivationExternalNavigationBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider;

  public TTPActivationExternalNavigationBindingModule_ProvideEventDetailNavigationBindingFactory(
      TTPActivationExternalNavigationBindingModule module, Provider<Context> contextProvider,
      Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.playServicesIntentUseCaseProvider = playServicesIntentUseCaseProvider;
  }

  @Override
  public ExternalNavigationTTP get() {
    // Both providers are resolved on every call, context first. If either throws, the module
    // method is never reached.
    return provideEventDetailNavigationBinding(module, contextProvider.get(), playServicesIntentUseCaseProvider.get());
  }

  public static TTPActivationExternalNavigationBindingModule_ProvideEventDetailNavigationBindingFactory create(
      TTPActivationExternalNavigationBindingModule module, Provider<Context> contextProvider,
      Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider) {
    return new TTPActivationExternalNavigationBindingModule_ProvideEventDetailNavigationBindingFactory(module, contextProvider, playServicesIntentUseCaseProvider);
  }

  public static ExternalNavigationTTP provideEventDetailNavigationBinding(
      TTPActivationExternalNavigationBindingModule instance, Context context,
      PlayServicesIntentUseCase playServicesIntentUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null navigation object.
    return Preconditions.checkNotNullFromProvides(instance.provideEventDetailNavigationBinding(context, playServicesIntentUseCase));
  }
}
