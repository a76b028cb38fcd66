/*
 * Yields a Moshi by resolving a Moshi from moshiProvider, passing it to the module's provideMoshi,
 * and returning that method's result. The value is null-checked before it leaves the factory.
 */
package com.callevik.tickets.data.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeserializationModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final DeserializationModule module;

  private final Provider<Moshi> moshiProvider;

  public DeserializationModule_ProvideMoshiFactory(DeserializationModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Moshi get() {
    // The input Moshi comes from a different provider than the one this factory implements, and a
    // fresh result is produced on each get.
    return provideMoshi(module, moshiProvider.get());
  }

  public static DeserializationModule_ProvideMoshiFactory create(DeserializationModule module,
      Provider<Moshi> moshiProvider) {
    return new DeserializationModule_ProvideMoshiFactory(module, moshiProvider);
  }

  public static Moshi provideMoshi(DeserializationModule instance, Moshi moshi) {
    // A null return from provideMoshi causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi(moshi));
  }
}
