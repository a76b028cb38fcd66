/*
 * Supplies the Moshi binding by passing a Moshi from moshiProvider into
 * DeserializationModule.provideMoshi. It then returns the module's result after a null check.
 */
package com.callevik.android.features.aboutthisevent.core.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeserializationModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final DeserializationModule module;

  /**
   * The input has the same type as this factory's output. If this provider were wired back to this
   * same factory, get would call itself without end.
   */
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

  /**
   * The module method receives one Moshi and its return value becomes the binding, whether it is
   * that same instance or another.
   */
  public static Moshi provideMoshi(DeserializationModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi(moshi));
  }
}
