/*
 * Supplies a Retrofit Converter.Factory by passing a Moshi from the provider to the module's
 * provideConverterFactory. get does this on every call, and the static method checks the result is
 * not null.
 */
package com.callevik.android.features.socialgraph.core.data.di;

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
    return provideConverterFactory(module, moshiProvider.get());
  }

  public static DeserializationModule_ProvideConverterFactoryFactory create(
      DeserializationModule module, Provider<Moshi> moshiProvider) {
    return new DeserializationModule_ProvideConverterFactoryFactory(module, moshiProvider);
  }

  public static Converter.Factory provideConverterFactory(DeserializationModule instance, Moshi moshi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never get a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(moshi));
  }
}
