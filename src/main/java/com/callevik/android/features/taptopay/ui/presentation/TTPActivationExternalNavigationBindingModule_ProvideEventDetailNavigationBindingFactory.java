/*
 * Supplies ExternalNavigationTTP instances to the dependency graph by calling the module's
 * provideEventDetailNavigationBinding with a Context and a PlayServicesIntentUseCase. Each get()
 * call resolves both providers afresh and invokes the module again, so whether instances are
 * shared depends on the providers and the module. The static helper can also be called directly
 * with arguments that are already resolved.
 */
package com.callevik.android.features.taptopay.ui.presentation;

import android.content.Context;

import com.callevik.android.features.taptopay.ui.navigation.ExternalNavigationTTP;
import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    // Providers are resolved in argument order: the context first, then the use case.
    return provideEventDetailNavigationBinding(module, contextProvider.get(), playServicesIntentUseCaseProvider.get());
  }

  public static TTPActivationExternalNavigationBindingModule_ProvideEventDetailNavigationBindingFactory create(
      TTPActivationExternalNavigationBindingModule module, Provider<Context> contextProvider,
      Provider<PlayServicesIntentUseCase> playServicesIntentUseCaseProvider) {
    // Equivalent to the constructor. It stores the three arguments without calling any provider.
    return new TTPActivationExternalNavigationBindingModule_ProvideEventDetailNavigationBindingFactory(module, contextProvider, playServicesIntentUseCaseProvider);
  }

  public static ExternalNavigationTTP provideEventDetailNavigationBinding(
      TTPActivationExternalNavigationBindingModule instance, Context context,
      PlayServicesIntentUseCase playServicesIntentUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null navigation object.
    return Preconditions.checkNotNullFromProvides(instance.provideEventDetailNavigationBinding(context, playServicesIntentUseCase));
  }
}
