/*
 * Provides the Retrofit Converter.Factory by passing a Moshi instance to
 * DeserializationModule.provideConverterFactory. On each get the factory asks the Moshi provider
 * for a value and calls the module with it. The result goes through a non-null check. The
 * BffModule factories consume this Converter.Factory through their converterFactoryProvider.
 */
package com.callevik.android.features.eventdetail.data.di;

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

  public static Converter.Factory provideConverterFactory(DeserializationModule instance,
      Moshi moshi) {
    // Throws if the module returns null, so the API factories that depend on this value never
    // receive a null converter.
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(moshi));
  }
}
