/*
 * Supplies Moshi for Dagger through JsonDeserializationModule.provideMoshi, which takes a Moshi
 * from the injected provider and returns the Moshi to be used. get() resolves the provider and
 * passes its value, together with the module, to the static helper.
 */
package com.callevik.features.wiseposreader.data.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class JsonDeserializationModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final JsonDeserializationModule module;

  private final Provider<Moshi> moshiProvider;

  public JsonDeserializationModule_ProvideMoshiFactory(JsonDeserializationModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module, moshiProvider.get());
  }

  public static JsonDeserializationModule_ProvideMoshiFactory create(
      JsonDeserializationModule module, Provider<Moshi> moshiProvider) {
    return new JsonDeserializationModule_ProvideMoshiFactory(module, moshiProvider);
  }

  public static Moshi provideMoshi(JsonDeserializationModule instance, Moshi moshi) {
    // Callers receive the module's result, not the input Moshi, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi(moshi));
  }
}
