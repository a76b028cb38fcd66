/*
 * Exposes the Gson that AbandonCartDataModule provides as an injectable dependency, through a
 * single shared factory.
 */
package com.callevik.features.cart.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbandonCartDataModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static AbandonCartDataModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // Gson fails at the point where it is provided.
    return Preconditions.checkNotNullFromProvides(AbandonCartDataModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    private static final AbandonCartDataModule_ProvideGsonFactory INSTANCE = new AbandonCartDataModule_ProvideGsonFactory();
  }
}
