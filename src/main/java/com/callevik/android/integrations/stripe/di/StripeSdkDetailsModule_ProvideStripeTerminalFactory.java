/*
 * Supplies the StripeTerminal interface by resolving a StripeTerminalImpl and passing it to
 * StripeSdkDetailsModule.provideStripeTerminal, whose StripeTerminal result is what consumers of
 * that type receive.
 */
package com.callevik.android.integrations.stripe.di;

import com.callevik.android.integrations.stripe.data.datasources.StripeTerminal;
import com.callevik.android.integrations.stripe.data.repository.StripeTerminalImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StripeSdkDetailsModule_ProvideStripeTerminalFactory implements Factory<StripeTerminal> {
  private final StripeSdkDetailsModule module;

  private final Provider<StripeTerminalImpl> stripeTerminalImplProvider;

  public StripeSdkDetailsModule_ProvideStripeTerminalFactory(StripeSdkDetailsModule module,
      Provider<StripeTerminalImpl> stripeTerminalImplProvider) {
    this.module = module;
    this.stripeTerminalImplProvider = stripeTerminalImplProvider;
  }

  @Override
  public StripeTerminal get() {
    // The implementation provider is asked on every get(); this factory keeps no instance, so
    // sharing one terminal object across consumers depends on scoping or on the module.
    return provideStripeTerminal(module, stripeTerminalImplProvider.get());
  }

  public static StripeSdkDetailsModule_ProvideStripeTerminalFactory create(
      StripeSdkDetailsModule module, Provider<StripeTerminalImpl> stripeTerminalImplProvider) {
    return new StripeSdkDetailsModule_ProvideStripeTerminalFactory(module, stripeTerminalImplProvider);
  }

  public static StripeTerminal provideStripeTerminal(StripeSdkDetailsModule instance,
      StripeTerminalImpl stripeTerminalImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideStripeTerminal(stripeTerminalImpl));
  }
}
