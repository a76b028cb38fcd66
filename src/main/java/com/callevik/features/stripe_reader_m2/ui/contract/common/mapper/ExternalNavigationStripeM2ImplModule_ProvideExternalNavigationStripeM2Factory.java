/*
 * Supplies an ExternalNavigationStripeM2 by calling a provides method on an
 * ExternalNavigationStripeM2ImplModule instance. get resolves a Context from its provider on each
 * call and hands module and context to the static provideExternalNavigationStripeM2, which rejects
 * a null result.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.common.mapper;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalNavigationStripeM2ImplModule_ProvideExternalNavigationStripeM2Factory implements Factory<ExternalNavigationStripeM2> {
  private final ExternalNavigationStripeM2ImplModule module;

  private final Provider<Context> contextProvider;

  public ExternalNavigationStripeM2ImplModule_ProvideExternalNavigationStripeM2Factory(
      ExternalNavigationStripeM2ImplModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExternalNavigationStripeM2 get() {
    // The Context is resolved here at call time, not in the constructor, so the factory can exist
    // before any Context is available.
    return provideExternalNavigationStripeM2(module, contextProvider.get());
  }

  public static ExternalNavigationStripeM2ImplModule_ProvideExternalNavigationStripeM2Factory create(
      ExternalNavigationStripeM2ImplModule module, Provider<Context> contextProvider) {
    return new ExternalNavigationStripeM2ImplModule_ProvideExternalNavigationStripeM2Factory(module, contextProvider);
  }

  public static ExternalNavigationStripeM2 provideExternalNavigationStripeM2(
      ExternalNavigationStripeM2ImplModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this path never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalNavigationStripeM2(context));
  }
}
