/*
 * Supplies a retrofit2 Converter.Factory by taking a Moshi from moshiProvider and handing it to
 * JsonSerializationModule.provideConverterFactory. get() resolves the Moshi on each call. The
 * static create and provideConverterFactory let callers build the factory, or skip the Provider
 * when they already hold a Moshi.
 */
package com.callevik.android.pushnotifications.di.network;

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
    return provideConverterFactory(module, moshiProvider.get());
  }

  public static JsonSerializationModule_ProvideConverterFactoryFactory create(
      JsonSerializationModule module, Provider<Moshi> moshiProvider) {
    return new JsonSerializationModule_ProvideConverterFactoryFactory(module, moshiProvider);
  }

  public static Converter.Factory provideConverterFactory(JsonSerializationModule module,
      Moshi moshi) {
    // A null return from the module method fails here with a NullPointerException instead of
    // reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideConverterFactory(moshi));
  }
}
