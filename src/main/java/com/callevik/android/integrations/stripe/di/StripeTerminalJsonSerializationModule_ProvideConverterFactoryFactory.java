/*
 * Builds a Retrofit Converter.Factory from a Moshi instance. get() pulls a Moshi from the injected
 * provider and hands it to the module's provideConverterFactory. The static create and
 * provideConverterFactory methods let callers follow the same path without a factory object.
 */
package com.callevik.android.integrations.stripe.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class StripeTerminalJsonSerializationModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final StripeTerminalJsonSerializationModule module;

  /**
   * This provider is queried on every get(), so the scope of the Moshi binding decides whether the
   * converter factories share one Moshi.
   */
  private final Provider<Moshi> moshiProvider;

  public StripeTerminalJsonSerializationModule_ProvideConverterFactoryFactory(
      StripeTerminalJsonSerializationModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(module, moshiProvider.get());
  }

  public static StripeTerminalJsonSerializationModule_ProvideConverterFactoryFactory create(
      StripeTerminalJsonSerializationModule module, Provider<Moshi> moshiProvider) {
    return new StripeTerminalJsonSerializationModule_ProvideConverterFactoryFactory(module, moshiProvider);
  }

  public static Converter.Factory provideConverterFactory(
      StripeTerminalJsonSerializationModule instance, Moshi moshi) {
    // A null result from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(moshi));
  }
}
