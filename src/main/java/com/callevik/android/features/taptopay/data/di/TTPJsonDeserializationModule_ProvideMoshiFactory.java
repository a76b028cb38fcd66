/*
 * Wraps TTPJsonDeserializationModule.provideMoshi as a Dagger Factory. The Moshi it hands out is
 * built by the module from another Moshi, which a separate provider supplies. Each get() fetches
 * that input, calls the module and throws if the module returns null.
 */
package com.callevik.android.features.taptopay.data.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TTPJsonDeserializationModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final TTPJsonDeserializationModule module;

  private final Provider<Moshi> moshiProvider;

  public TTPJsonDeserializationModule_ProvideMoshiFactory(TTPJsonDeserializationModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module, moshiProvider.get());
  }

  public static TTPJsonDeserializationModule_ProvideMoshiFactory create(
      TTPJsonDeserializationModule module, Provider<Moshi> moshiProvider) {
    return new TTPJsonDeserializationModule_ProvideMoshiFactory(module, moshiProvider);
  }

  public static Moshi provideMoshi(TTPJsonDeserializationModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi(moshi));
  }
}
