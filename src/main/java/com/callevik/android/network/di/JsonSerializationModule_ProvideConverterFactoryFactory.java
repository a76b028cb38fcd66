/*
 * Produces the Retrofit Converter.Factory defined by JsonSerializationModule and gives it the
 * Moshi instance from moshiProvider. get() obtains Moshi, then the static helper calls the module
 * and checks the converter factory for null before returning it.
 */
package com.callevik.android.network.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class JsonSerializationModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final JsonSerializationModule module;

  private final Provider<Moshi> moshiProvider;

  public JsonSerializationModule_ProvideConverterFactoryFactory(JsonSerializationModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    // Each call asks the module again and resolves Moshi again; nothing here stores the converter
    // factory between calls.
    return provideConverterFactory(module, moshiProvider.get());
  }

  public static JsonSerializationModule_ProvideConverterFactoryFactory create(
      JsonSerializationModule module, Provider<Moshi> moshiProvider) {
    return new JsonSerializationModule_ProvideConverterFactoryFactory(module, moshiProvider);
  }

  public static Converter.Factory provideConverterFactory(JsonSerializationModule instance,
      Moshi moshi) {
    // A null converter factory from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(moshi));
  }
}
