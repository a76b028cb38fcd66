/*
 * Supplies the Retrofit Converter.Factory by passing a Moshi instance to
 * DeserializationModule.provideConverterFactory. The result has the Converter.Factory type that
 * NetworkModule's Retrofit factory takes as its second input. That links Moshi's JSON handling to
 * the Retrofit binding.
 */
package com.callevik.android.features.aboutthisevent.core.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class DeserializationModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final DeserializationModule module;

  private final Provider<Moshi> moshiProvider;

  public DeserializationModule_ProvideConverterFactoryFactory(DeserializationModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    // Moshi is resolved on each call before the module method runs. The module therefore always
    // receives a current instance from moshiProvider.
    return provideConverterFactory(module, moshiProvider.get());
  }

  public static DeserializationModule_ProvideConverterFactoryFactory create(
      DeserializationModule module, Provider<Moshi> moshiProvider) {
    return new DeserializationModule_ProvideConverterFactoryFactory(module, moshiProvider);
  }

  public static Converter.Factory provideConverterFactory(DeserializationModule instance, Moshi moshi) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(moshi));
  }
}
