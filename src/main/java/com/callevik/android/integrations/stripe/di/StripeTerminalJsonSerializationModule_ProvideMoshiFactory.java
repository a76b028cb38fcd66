/*
 * Produces a Moshi by taking another Moshi from the injected provider, passing it through the
 * module's provideMoshi method and returning the result.
 */
package com.callevik.android.integrations.stripe.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StripeTerminalJsonSerializationModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final StripeTerminalJsonSerializationModule module;

  /**
   * If this provider resolved to this same factory, get() would call itself without end, so the
   * input Moshi has to come from a different binding.
   */
  private final Provider<Moshi> moshiProvider;

  public StripeTerminalJsonSerializationModule_ProvideMoshiFactory(
      StripeTerminalJsonSerializationModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module, moshiProvider.get());
  }

  public static StripeTerminalJsonSerializationModule_ProvideMoshiFactory create(
      StripeTerminalJsonSerializationModule module, Provider<Moshi> moshiProvider) {
    return new StripeTerminalJsonSerializationModule_ProvideMoshiFactory(module, moshiProvider);
  }

  public static Moshi provideMoshi(StripeTerminalJsonSerializationModule instance, Moshi moshi) {
    // A null return from the module's provideMoshi fails here with a NullPointerException rather
    // than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi(moshi));
  }
}
