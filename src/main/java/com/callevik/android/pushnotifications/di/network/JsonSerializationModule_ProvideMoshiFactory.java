/*
 * Yields a Moshi by passing a Moshi obtained from moshiProvider into
 * JsonSerializationModule.provideMoshi, whose result is what consumers receive. Every get()
 * repeats both steps, so any reuse of one instance has to come from whatever wraps this factory.
 */
package com.callevik.android.pushnotifications.di.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JsonSerializationModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final JsonSerializationModule module;

  private final Provider<Moshi> moshiProvider;

  public JsonSerializationModule_ProvideMoshiFactory(JsonSerializationModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module, moshiProvider.get());
  }

  public static JsonSerializationModule_ProvideMoshiFactory create(JsonSerializationModule module,
      Provider<Moshi> moshiProvider) {
    return new JsonSerializationModule_ProvideMoshiFactory(module, moshiProvider);
  }

  public static Moshi provideMoshi(JsonSerializationModule module, Moshi moshi) {
    // Rejects a null from provideMoshi with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMoshi(moshi));
  }
}
