/*
 * Exposes TTPJsonDeserializationModule.provideConverterFactory as a Dagger Factory for Retrofit's
 * Converter.Factory. It holds the module instance and a Moshi provider. On each get() it obtains
 * the Moshi, passes it to the module method and rejects a null result. The converter it yields is
 * the kind NetworkModule_ProvideRetrofitFactory consumes through its Converter.Factory provider.
 */
package com.callevik.android.features.taptopay.data.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class TTPJsonDeserializationModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final TTPJsonDeserializationModule module;

  private final Provider<Moshi> moshiProvider;

  public TTPJsonDeserializationModule_ProvideConverterFactoryFactory(
      TTPJsonDeserializationModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    // The Moshi provider is queried before the module method runs, on every call.
    return provideConverterFactory(module, moshiProvider.get());
  }

  public static TTPJsonDeserializationModule_ProvideConverterFactoryFactory create(
      TTPJsonDeserializationModule module, Provider<Moshi> moshiProvider) {
    return new TTPJsonDeserializationModule_ProvideConverterFactoryFactory(module, moshiProvider);
  }

  public static Converter.Factory provideConverterFactory(TTPJsonDeserializationModule instance,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(moshi));
  }
}
