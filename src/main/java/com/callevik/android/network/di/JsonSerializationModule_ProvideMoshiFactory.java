/*
 * Provides the Moshi instance built by JsonSerializationModule.provideMoshi, which takes no
 * inputs, and checks it for null on each get() call.
 */
package com.callevik.android.network.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JsonSerializationModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final JsonSerializationModule module;

  public JsonSerializationModule_ProvideMoshiFactory(JsonSerializationModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static JsonSerializationModule_ProvideMoshiFactory create(JsonSerializationModule module) {
    return new JsonSerializationModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(JsonSerializationModule instance) {
    // Each call invokes the module again; no instance is kept in this class.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
