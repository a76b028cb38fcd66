/*
 * Exposes a TapToPayTerminalImpl as the TapToPayTerminal binding through
 * StripeSdkDetailsModule.provideTapToPayStripeTerminalRepository. Each get() takes an
 * implementation from its provider. Whatever that provider does when building
 * TapToPayTerminalImpl, such as wrapping the Terminal lazily and injecting the token factory,
 * carries through to this binding.
 */
package com.callevik.android.integrations.stripe.di;

import com.callevik.android.integrations.stripe.data.datasources.TapToPayTerminal;
import com.callevik.android.integrations.stripe.data.repository.TapToPayTerminalImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StripeSdkDetailsModule_ProvideTapToPayStripeTerminalRepositoryFactory implements Factory<TapToPayTerminal> {
  private final StripeSdkDetailsModule module;

  private final Provider<TapToPayTerminalImpl> tapToPayTerminalImplProvider;

  public StripeSdkDetailsModule_ProvideTapToPayStripeTerminalRepositoryFactory(
      StripeSdkDetailsModule module,
      Provider<TapToPayTerminalImpl> tapToPayTerminalImplProvider) {
    this.module = module;
    this.tapToPayTerminalImplProvider = tapToPayTerminalImplProvider;
  }

  @Override
  public TapToPayTerminal get() {
    // The module instance is the one passed at construction. The implementation is requested from
    // the provider on every call, and any reuse depends on that provider.
    return provideTapToPayStripeTerminalRepository(module, tapToPayTerminalImplProvider.get());
  }

  public static StripeSdkDetailsModule_ProvideTapToPayStripeTerminalRepositoryFactory create(
      StripeSdkDetailsModule module,
      Provider<TapToPayTerminalImpl> tapToPayTerminalImplProvider) {
    return new StripeSdkDetailsModule_ProvideTapToPayStripeTerminalRepositoryFactory(module, tapToPayTerminalImplProvider);
  }

  public static TapToPayTerminal provideTapToPayStripeTerminalRepository(
      StripeSdkDetailsModule instance, TapToPayTerminalImpl tapToPayTerminalImpl) {
    // A null return from the module method raises a NullPointerException here, so it never reaches
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTapToPayStripeTerminalRepository(tapToPayTerminalImpl));
  }
}
