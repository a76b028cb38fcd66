/*
 * Produces a Moshi by passing another Moshi, taken from moshiProvider, to
 * DeserializationModule.provideMoshi. The module's result is checked for null before it is
 * returned. moshiProvider must not lead back to this factory, or get would call itself without
 * end.
 */
package com.callevik.android.features.eventdetail.data.di;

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
    // The input Moshi is requested anew on each call, before the module method runs.
    return provideMoshi(module, moshiProvider.get());
  }

  public static DeserializationModule_ProvideMoshiFactory create(DeserializationModule module,
      Provider<Moshi> moshiProvider) {
    return new DeserializationModule_ProvideMoshiFactory(module, moshiProvider);
  }

  public static Moshi provideMoshi(DeserializationModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi(moshi));
  }
}
