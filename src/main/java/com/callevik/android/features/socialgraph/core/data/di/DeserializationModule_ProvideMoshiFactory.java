/*
 * Supplies a Moshi by feeding a Moshi from the provider into the module's provideMoshi and
 * returning its result. The module method is called again on every get.
 */
package com.callevik.android.features.socialgraph.core.data.di;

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
    return provideMoshi(module, moshiProvider.get());
  }

  public static DeserializationModule_ProvideMoshiFactory create(DeserializationModule module,
      Provider<Moshi> moshiProvider) {
    return new DeserializationModule_ProvideMoshiFactory(module, moshiProvider);
  }

  public static Moshi provideMoshi(DeserializationModule instance, Moshi moshi) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi(moshi));
  }
}
