/*
 * Supplies a Retrofit Converter.Factory built from a Moshi instance by the module's
 * provideConverterFactory. The Converter.Factory type it yields matches what
 * NetworkModule_ProvideRetrofitFactory consumes. get resolves Moshi and delegates to the static
 * helper, which rejects a null result.
 */
package com.callevik.tickets.data.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class DeserializationModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final DeserializationModule module;

  private final Provider<Moshi> moshiProvider;

  public DeserializationModule_ProvideConverterFactoryFactory(DeserializationModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    // Every call resolves Moshi again and asks the module for a new converter factory.
    return provideConverterFactory(module, moshiProvider.get());
  }

  public static DeserializationModule_ProvideConverterFactoryFactory create(
      DeserializationModule module, Provider<Moshi> moshiProvider) {
    return new DeserializationModule_ProvideConverterFactoryFactory(module, moshiProvider);
  }

  public static Converter.Factory provideConverterFactory(DeserializationModule instance,
      Moshi moshi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(moshi));
  }
}
