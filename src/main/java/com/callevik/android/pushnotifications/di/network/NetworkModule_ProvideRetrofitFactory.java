/*
 * Builds the Retrofit that NetworkModule.provideRetrofit returns from two inputs: a Retrofit from
 * retrofitProvider and a Converter.Factory from converterFactoryProvider. get() pulls both on
 * every call and forwards them to the static provideRetrofit, which callers can also use directly
 * with ready instances.
 */
package com.callevik.android.pushnotifications.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the Retrofit provider is queried before the
    // converter factory provider.
    return provideRetrofit(module, retrofitProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, retrofitProvider, converterFactoryProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, Retrofit retrofit,
      Converter.Factory converterFactory) {
    // A null Retrofit from the module throws a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(retrofit, converterFactory));
  }
}
