/*
 * Supplies Retrofit's Converter.Factory for Dagger by handing a Moshi instance to
 * JsonDeserializationModule.provideConverterFactory. The Moshi comes from an injected provider at
 * the moment get() runs, and the static helper wraps the module call in a null check.
 */
package com.callevik.features.wiseposreader.data.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JsonDeserializationModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final JsonDeserializationModule module;

  // This provider is read only inside get(), so building the factory does not create or fetch a
  // Moshi.
  private final Provider<Moshi> moshiProvider;

  public JsonDeserializationModule_ProvideConverterFactoryFactory(JsonDeserializationModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(module, moshiProvider.get());
  }

  public static JsonDeserializationModule_ProvideConverterFactoryFactory create(
      JsonDeserializationModule module, Provider<Moshi> moshiProvider) {
    return new JsonDeserializationModule_ProvideConverterFactoryFactory(module, moshiProvider);
  }

  public static Converter.Factory provideConverterFactory(JsonDeserializationModule instance,
      Moshi moshi) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(moshi));
  }
}
