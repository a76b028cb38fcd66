/*
 * Adapts NetworkModule.provideRetrofit to Dagger's Factory form. The factory holds the module
 * instance plus providers for an input Retrofit and a Converter.Factory. On each get() it pulls
 * both values and hands them to the module method. The Retrofit it returns is whatever that method
 * produces from them, and it is never cached here.
 */
package com.callevik.android.features.taptopay.data.di;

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
    return provideRetrofit(module, retrofitProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, retrofitProvider, converterFactoryProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Retrofit retrofit,
      Converter.Factory converterFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // non-nullable binding therefore fails at the point of creation instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(retrofit, converterFactory));
  }
}
